package com.rensalix.piece;

import com.rensalix.model.identity.Identifiable;

/**
 * A kind of piece, identified by its id.
 */
public interface PieceType extends Identifiable {
}
