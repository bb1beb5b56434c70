/*
 * Singleton factory whose get() makes a new DefaultRandomSource each time, so every instance has
 * its own Random and sequence.
 */
package com.rensalix.ad.ai;

public final class RandomSourceProvider implements dagger.internal.Factory<DefaultRandomSource> {
	private static final RandomSourceProvider instance = new RandomSourceProvider();

	public static dagger.internal.Factory<DefaultRandomSource> provider() {
		return instance;
	}

	@Override
	public DefaultRandomSource get() {
		return new DefaultRandomSource();
	}
}
