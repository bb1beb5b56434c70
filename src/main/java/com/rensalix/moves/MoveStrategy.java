package com.rensalix.moves;

import com.rensalix.serializable.move.PieceMove;

/**
 * Chooses moves of one kind.
 */
public interface MoveStrategy<MOVE extends PieceMove> {
}
