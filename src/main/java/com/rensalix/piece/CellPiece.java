package com.rensalix.piece;

import com.rensalix.board2.TileBoard;
import com.rensalix.serializable.tile.Coordinate;

/**
 * A piece as it stands on a board: its cell, its type and its placement number.
 */
public final class CellPiece<TYPE extends PieceType, COORD extends Coordinate> {
    public final COORD cell;
    public final TYPE type;
    public final int pieceId;

    private CellPiece(COORD cell, TYPE type, int pieceId) {
        this.cell = cell;
        this.type = type;
        this.pieceId = pieceId;
    }

    /**
     * Reads the board now, so later changes to the board leave this piece as it was.
     */
    public static <TYPE extends PieceType, COORD extends Coordinate> CellPiece<TYPE, COORD> of(TileBoard<TYPE, COORD, ?> board, COORD cell) {
        return new CellPiece<>(cell, board.getPiece(cell), board.getMoveOrder(cell));
    }

    @Override
    public String toString() {
        return type + "@" + cell + "#" + pieceId;
    }
}
