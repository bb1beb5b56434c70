/*
 * Returns a piece image to rest: it stops the image's actions, centres it on its cell's screen
 * position after toModelCell converts the cell, and restores scale 1. A null piece does nothing.
 */
package com.rensalix.board3;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.a.inject.TypedImage;
import com.rensalix.ui.layout.ActorPlacement;

final class PieceResetRunnable implements Runnable {

    private final TypedImage piece;
    private final Cell                               cell;
    private final BoardActor            context;

    private PieceResetRunnable(BoardActor context, TypedImage piece, Cell cell) {
        this.context = context;
        this.piece = piece;
        this.cell = cell;
    }

    public static Runnable create(BoardActor context, TypedImage piece, Cell cell) {
        return new PieceResetRunnable(context, piece, cell);
    }

    @Override public void run() {
        if (piece != null) {
            // Clearing first stops a forever action such as the bounce, which would otherwise keep
            // moving the image after it is recentred.
            piece.clearActions();
            ActorPlacement.centerActorAt(piece, context.cellToScreen(context.context.board.toModelCell(cell)));
            piece.setScale(1);
        }
    }
}
