/*
 * Dagger factory that builds a new AiPlayer on every get(), pulling the GameConfig and
 * RandomSource from its providers at that moment. It keeps no AiPlayer, so any sharing depends on
 * how the providers are scoped.
 */
package com.rensalix.ad.ai;

import com.rensalix.ad.b.banner.GameConfig;

public final class AiPlayerProvider implements dagger.internal.Factory<AiPlayer> {
	private final javax.inject.Provider<GameConfig> configProvider;
	private final javax.inject.Provider<RandomSource> randomProvider;

	public AiPlayerProvider(javax.inject.Provider<GameConfig> configProvider, javax.inject.Provider<RandomSource> randomProvider) {
		this.configProvider = configProvider;
		this.randomProvider = randomProvider;
	}

	@Override
	public AiPlayer get() {
		return new AiPlayer(configProvider.get(), randomProvider.get());
	}
}
