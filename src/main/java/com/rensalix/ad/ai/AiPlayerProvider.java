package com.rensalix.ad.ai;

import com.rensalix.ad.b.banner.GameConfig;

public final class AiPlayerProvider implements a.a.c_2<AiPlayer> {
	private final javax.a.a_2<GameConfig> configProvider;
	private final javax.a.a_2<RandomSource> randomProvider;

	public AiPlayerProvider(javax.a.a_2<GameConfig> configProvider, javax.a.a_2<RandomSource> randomProvider) {
		this.configProvider = configProvider;
		this.randomProvider = randomProvider;
	}

	@Override
	public AiPlayer get() {
		return new AiPlayer(configProvider.get(), randomProvider.get());
	}
}
