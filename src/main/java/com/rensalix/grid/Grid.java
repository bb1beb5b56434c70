package com.rensalix.grid;

import com.rensalix.board2.CellBoard;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Cell;

/**
 * A cell board that can be changed; each piece keeps its placement number until it is removed.
 */
public interface Grid<TYPE extends PieceType> extends CellBoard<TYPE> {
    /**
     * Puts a piece on an empty cell with the next placement number.
     */
    void setPiece(Cell cell, TYPE type);

    /**
     * Changes the type on an occupied cell and keeps its placement number.
     */
    void replacePiece(Cell cell, TYPE type);

    void removePiece(Cell cell);

    void movePiece(Cell from, Cell to);

    void clear();

    @Override
    Grid<TYPE> copy();
}
