/*
 * Adapts a BoardPresenter to Runnable: each run() calls onSkipAll() on the presenter captured by
 * create(), the only way to build one.
 */
package com.rensalix.screens;

import com.rensalix.bh.screen.BoardPresenter;

final class BoardSkipAllTask implements Runnable {
    private final BoardPresenter board;

    private BoardSkipAllTask(BoardPresenter board) {
        this.board = board;
    }

    public static Runnable create(BoardPresenter board) {
        return new BoardSkipAllTask(board);
    }

    @Override
    public final void run() {
        board.onSkipAll();
    }
}
