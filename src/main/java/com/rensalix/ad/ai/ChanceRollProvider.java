/*
 * Dagger factory that gives a new ChanceRollImpl on each get(), built on whatever RandomSource the
 * injected provider returns then.
 */
package com.rensalix.ad.ai;

public final class ChanceRollProvider implements dagger.internal.Factory<ChanceRoll> {
	private final javax.inject.Provider<RandomSource> randomProvider;

	public ChanceRollProvider(javax.inject.Provider<RandomSource> randomProvider) {
		this.randomProvider = randomProvider;
	}

	@Override
	public ChanceRoll get() {
		return new ChanceRollImpl(this.randomProvider.get());
	}
}
