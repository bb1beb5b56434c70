/*
 * Creates the image for a piece type, registers it by cell in the layout and by placement number
 * in the id map, adds it to the piece board and places it in its cell at the current cell size.
 */
package com.rensalix.board3;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.a.inject.TypedImage;

final class PieceSpawnRunnable implements Runnable {

    private final Cell     cell;
    private final PieceType piece;
    private final int                                pieceId;
    private final BoardActor context;

    private PieceSpawnRunnable(BoardActor context, Cell cell, PieceType piece_, int pieceId) {
        this.context = context;
        this.cell = cell;
        this.piece = piece_;
        this.pieceId = pieceId;
    }

    public static Runnable create(BoardActor context, Cell cell, PieceType type,
    int pieceId) {
        return new PieceSpawnRunnable(context, cell, type, pieceId);
    }

    @Override public void run() {
        TileBoard board = this.context.pieceBoard;
        TypedImage p = new TypedImage(board.dependencies.pieceFactory, this.piece);
        // Registering under both keys lets getPiece(pieceId) find the image, as the grow step of
        // createPieceAnimation does when it starts.
        board.layout.put(this.cell, p);
        board.pieces.put(this.pieceId, p);
        board.addActor(p);
        board.layoutPiece(this.cell, p, board.mapping.cellSize);
    }

}
