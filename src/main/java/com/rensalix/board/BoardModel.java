/*
 * Board contract, generic over piece type, coordinate type and a dimension type tied to that
 * coordinate. It maps a Point to a coordinate, reports cell size, and accepts a board and a state.
 */
package com.rensalix.board;

import com.rensalix.geometry.Point;
import com.rensalix.geometry.Size;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.board2.BoardState;
import com.rensalix.board2.TileBoard;

public interface BoardModel<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>>
{
    COORD coordinateOf(Point p);

    Size getCellSize();

    void setBoard(TileBoard<TYPE, COORD, DIM> board);

    void setState(BoardState<TYPE, COORD, DIM> state);
}
