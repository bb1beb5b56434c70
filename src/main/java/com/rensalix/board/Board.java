package com.rensalix.board;

import com.rensalix.outcome.TurnOutcome;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/**
 * The board the turns are played on, as far as the end of a turn needs it.
 */
public interface Board<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
    TurnOutcome evaluateOutcome();
}
