/*
 * Read-only board of piece types on coordinates of type COORD inside a dimension DIM. It offers
 * lookup of pieces, ids and move orders, checks for emptiness and validity, and copying.
 */
package com.rensalix.board2;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public interface TileBoard<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>> {
    int getPieceIndex(COORD coordinate);

    DIM getDimension();

    int getMoveOrder(COORD coordinate);

    TileBoard<TYPE, COORD, DIM> copy();

    TYPE getPiece(COORD coordinate);

    boolean isEmpty(COORD coordinate);

    boolean isValid(COORD c);
}
