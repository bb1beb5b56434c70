package com.rensalix.s.session;

/**
 * Rates a move.
 */
public interface MoveEvaluator<TYPE, COORD, DIM, MOVE> {
}
