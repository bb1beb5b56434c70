package com.rensalix.s.session;

/**
 * Rates a position.
 */
public interface PositionEvaluator<TYPE, COORD, DIM, MOVE> {
}
