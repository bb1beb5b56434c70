/*
 * A Supplier that returns BoardActor.instantScale applied to the given board actor with a fixed
 * scale of 0.45f, recomputed on every get() call.
 */
package com.rensalix.board3;

import com.rensalix.util.function.Supplier;

public final class ScaleProvider implements Supplier {
	private final BoardActor factory;
	private final float scale;

	public ScaleProvider(BoardActor factory) {
		this.factory = factory;
		this.scale = 0.45f;
	}

	@Override
	public final Object get() {
		return BoardActor.instantScale(factory, scale);
	}
}
