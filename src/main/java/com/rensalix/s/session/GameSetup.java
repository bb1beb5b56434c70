package com.rensalix.s.session;

/**
 * Sets up a game before its first turn.
 */
public interface GameSetup<TYPE, COORD, DIM, MOVE> {
}
