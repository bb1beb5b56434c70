package com.rensalix.board2;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/**
 * What the view reads of the current board: each cell's piece and the piece's placement number.
 */
public interface BoardState<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>> {
    boolean isEmpty(COORD coordinate);

    TYPE pieceAt(COORD coordinate);

    int pieceIdAt(COORD coordinate);
}
