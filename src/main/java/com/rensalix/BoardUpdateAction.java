/*
 * Animation action that copies the model's current board into the presenter's board view; playMove
 * queues it after all of a move's visual steps.
 */
package com.rensalix;

final class BoardUpdateAction implements Runnable {

    private final LinesBoardPresenter presenter;

    @Override
    public final void run() {
        final LinesBoardPresenter presenter = this.presenter;
        presenter.boardView.setBoard(presenter.model.getBoard());
    }

    private BoardUpdateAction(LinesBoardPresenter presenter) {
        this.presenter = presenter;
    }

    static BoardUpdateAction create(LinesBoardPresenter presenter) {
        return new BoardUpdateAction(presenter);
    }

}
