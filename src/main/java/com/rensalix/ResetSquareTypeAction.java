/*
 * Animation action that zeroes the piece value of a cleared piece's cell. createClearAnimation
 * queues one right after each piece's disappearance, so the cell reads 0 before the scoring event
 * and the score label.
 */
package com.rensalix;

import com.rensalix.piece.CellPiece;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;

final class ResetSquareTypeAction implements Runnable {

    private final LinesBoardPresenter presenter;

    private final CellPiece<LinesPieceType, Cell> entry;

    @Override
    public final void run() {
        final LinesBoardPresenter presenter = this.presenter;
        final CellPiece<LinesPieceType, Cell> entry = this.entry;
        // Only the entry's cell is read; updateSquareTypes later rewrites the value from the
        // model.
        presenter.boardView.setPieceValue(entry.cell, 0);
    }

    private ResetSquareTypeAction(LinesBoardPresenter presenter, CellPiece<LinesPieceType, Cell> entry) {
        this.presenter = presenter;
        this.entry = entry;
    }

    static ResetSquareTypeAction create(LinesBoardPresenter presenter, CellPiece<LinesPieceType, Cell> entry) {
        return new ResetSquareTypeAction(presenter, entry);
    }

}
