package com.rensalix.rules;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/**
 * Gives the current layout of the pieces on a board.
 */
@FunctionalInterface
public interface LineRules<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>> {

    Layout<COORD> layout();

    /**
     * Tells which piece stands on a cell.
     */
    @FunctionalInterface
    interface Layout<C> {

        /**
         * The placement number of the piece on the cell, the key of its image on the board view,
         * or -1 for an empty cell.
         */
        int indexOf(C cell);
    }
}
