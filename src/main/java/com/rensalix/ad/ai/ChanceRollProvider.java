package com.rensalix.ad.ai;

public final class ChanceRollProvider implements a.a.c_2<ChanceRoll> {
	private final javax.a.a_2<RandomSource> randomProvider;

	public ChanceRollProvider(javax.a.a_2<RandomSource> randomProvider) {
		this.randomProvider = randomProvider;
	}

	@Override
	public ChanceRoll get() {
		return new ChanceRollImpl(this.randomProvider.get());
	}
}
