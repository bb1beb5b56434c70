/*
 * Contract for turning a list of piece moves into a result paired with a notation string, and for
 * resolving moves against a notation.
 */
package com.rensalix.moves;

import com.rensalix.serializable.move.PieceMove;

import java.util.List;

public interface MoveResolver<MOVE extends PieceMove> {
    MoveResult<MOVE> toResult(List<MOVE> moves);

    List<MOVE> resolveMoves(List<MOVE> moves, String notation);

    /**
     * Both fields are final, but the list is stored as passed and is not copied.
     */
    final class MoveResult<MOVE extends PieceMove> {
        public final List<MOVE> moves;
        public final String notation;

        public MoveResult(List<MOVE> moves, String notation) {
            this.moves = moves;
            this.notation = notation;
        }
    }
}
