/*
 * Joins the mutating tile-board operations with the Cell-based board, and narrows mutableCopy so
 * that it returns another mutable cell board.
 */
package com.rensalix.board2;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public interface MutableCellBoard<TYPE extends PieceType> extends MutableTileBoard<TYPE, Cell, Dimension>, CellBoard<TYPE> {
    MutableCellBoard<TYPE> mutableCopy();
}
