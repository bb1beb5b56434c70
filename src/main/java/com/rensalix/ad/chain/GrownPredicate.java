/*
 * Stateless singleton predicate that accepts only grown pieces. ChainFinder checks for null before
 * calling it, because apply would throw on null.
 */
package com.rensalix.ad.chain;

import com.google.common.base.Predicate;
import com.rensalix.serializable.lines.models.LinesPieceType;

final class GrownPredicate implements Predicate<LinesPieceType> {
	private static final GrownPredicate INSTANCE = new GrownPredicate();

	private GrownPredicate() {
	}

	public static Predicate<LinesPieceType> instance() {
		return INSTANCE;
	}

	@Override
	public boolean apply(LinesPieceType input) {
		return input.isGrown();
	}
}
