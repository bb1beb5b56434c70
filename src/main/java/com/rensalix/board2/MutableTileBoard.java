/*
 * Adds the operations that change a read-only tile board: placing, moving, replacing and removing
 * pieces, and clearing the whole board.
 */
package com.rensalix.board2;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public interface MutableTileBoard<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>>
        extends TileBoard<TYPE, COORD, DIM> {
    void placePiece(COORD start, TYPE pieceType);

    void movePiece(COORD start, COORD end);

    void setPiece(COORD coordinate, TYPE pieceType);

    void clear();

    void removePiece(COORD coordinate);
}
