package com.rensalix.game;

import com.rensalix.board2.TileBoard;
import com.rensalix.outcome.TurnOutcome;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import java.util.List;

/**
 * A match on a board: its moves, its history and its outcome.
 */
public interface PieceGame<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
    TileBoard<TYPE, COORD, DIM> getBoard();

    GameSide getSide();

    List<MOVE> getMoveHistory();

    boolean hasMoves();

    boolean isValidMove(PieceMove move);

    void playMove(PieceMove move);

    boolean undoMove();

    void reset();

    /**
     * Null until the first reset.
     */
    TurnOutcome getOutcome();
}
