/*
 * Narrows the generic tile board to boards addressed by Cell coordinates and sized by Dimension.
 */
package com.rensalix.board2;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public interface CellBoard<TYPE extends PieceType> extends TileBoard<TYPE, Cell, Dimension> {
}
