package com.rensalix.rules;

import com.rensalix.serializable.tile.Coordinate;

/**
 * Moves the selected piece when the rules allow it.
 */
public interface MoveRule<COORD extends Coordinate> {

    /**
     * True when the move was valid and has been started; false leaves everything as it was.
     */
    boolean tryMove(COORD from, COORD to);
}
