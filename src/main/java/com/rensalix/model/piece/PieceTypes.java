package com.rensalix.model.piece;

import com.rensalix.model.identity.Identifiable;
import com.rensalix.piece.PieceType;

/**
 * Holds the factory that maps ids back to piece types.
 */
public final class PieceTypes {
    private PieceTypes() {
    }

    public interface Factory<TYPE extends PieceType> extends Identifiable.Factory<TYPE> {
        Identifiable[] values();
    }
}
