package com.rensalix;

import com.rensalix.moves.MoveStrategy;
import com.rensalix.serializable.lines.models.LinesPieceMove;

/**
 * The move strategy for Lines moves.
 */
public final class MoveSource implements MoveStrategy<LinesPieceMove> {
}
