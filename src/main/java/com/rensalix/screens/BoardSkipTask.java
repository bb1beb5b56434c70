/*
 * Adapts a BoardPresenter to Runnable: each run() calls onSkip() on the presenter captured by
 * create(), the only way to build one.
 */
package com.rensalix.screens;

import com.rensalix.bh.screen.BoardPresenter;

final class BoardSkipTask implements Runnable {
    private final BoardPresenter board;

    private BoardSkipTask(BoardPresenter board) {
        this.board = board;
    }

    public static Runnable create(BoardPresenter board) {
        return new BoardSkipTask(board);
    }

    @Override
    public final void run() {
        board.onSkip();
    }
}
