package com.rensalix.s.session;

/**
 * Chooses a move.
 */
public interface MoveSelector<TYPE, COORD, DIM, MOVE> {
}
