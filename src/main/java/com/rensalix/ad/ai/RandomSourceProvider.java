package com.rensalix.ad.ai;

public final class RandomSourceProvider implements a.a.c_2<DefaultRandomSource> {
	private static final RandomSourceProvider instance = new RandomSourceProvider();

	public static a.a.c_2<DefaultRandomSource> provider() {
		return instance;
	}

	@Override
	public DefaultRandomSource get() {
		return new DefaultRandomSource();
	}
}
