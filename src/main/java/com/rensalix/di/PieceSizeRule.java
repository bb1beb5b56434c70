package com.rensalix.di;

import com.rensalix.piece.PieceType;
import com.rensalix.board3.Measurer;
import com.rensalix.serializable.lines.models.LinesPieceType;

/**
 * Stateless, so one instance is shared.
 */
final class PieceSizeRule implements Measurer {
    private static final PieceSizeRule INSTANCE = new PieceSizeRule();

    // Grown pieces are drawn larger than the ones that are still growing.
    @Override
    public float measure(PieceType pieceType) {
        // Throws ClassCastException for any piece type that is not a LinesPieceType.
        final LinesPieceType p = (LinesPieceType) pieceType;
        return p.isGrown() ? 0.8F : 0.5F;
    }

    private PieceSizeRule() {}

    public static Measurer getInstance() {
        return INSTANCE;
    }

}
