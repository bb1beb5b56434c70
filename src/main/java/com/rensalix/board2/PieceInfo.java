/*
 * Immutable record of a piece id with fixed defaults: whatever id is given, the piece is 6 by 6,
 * active and not locked.
 */
package com.rensalix.board2;

public final class PieceInfo {
    public final int rows;
    public final int columns;
    public final boolean locked;
    public final boolean active;
    public final int pieceId;

    public PieceInfo(int pieceId) {
        this.active = true;
        this.pieceId = pieceId;
        this.rows = 6;
        this.columns = 6;
        this.locked = false;
    }
}
