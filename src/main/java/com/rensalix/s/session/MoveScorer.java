package com.rensalix.s.session;

/**
 * Scores a move.
 */
public interface MoveScorer<TYPE, COORD, DIM, MOVE> {
}
