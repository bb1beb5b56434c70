/*
 * Animation action that zeroes the piece value of one fixed cell; playMove queues it for the
 * move's start cell once the path steps finish.
 */
package com.rensalix;

import com.rensalix.serializable.tile.Cell;

final class ResetCellTypeAction implements Runnable {

    private final LinesBoardPresenter presenter;

    private final Cell cell;

    @Override
    public final void run() {
        final LinesBoardPresenter presenter = this.presenter;
        final Cell cell = this.cell;
        // updateSquareTypes later rewrites this value from the model at the end of the move.
        presenter.boardView.setPieceValue(cell, 0);
    }

    private ResetCellTypeAction(LinesBoardPresenter presenter, Cell cell) {
        this.presenter = presenter;
        this.cell = cell;
    }

    static ResetCellTypeAction create(LinesBoardPresenter presenter, Cell cell) {
        return new ResetCellTypeAction(presenter, cell);
    }

}
