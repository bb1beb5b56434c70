/*
 * Adapts a BoardPresenter to Runnable: each run() calls pass() on the presenter captured by
 * create(), the only way to build one.
 */
package com.rensalix.screens;

import com.rensalix.bh.screen.BoardPresenter;

final class BoardPassTask implements Runnable {
    private final BoardPresenter board;

    private BoardPassTask(BoardPresenter board) {
        this.board = board;
    }

    public static Runnable create(BoardPresenter board) {
        return new BoardPassTask(board);
    }

    @Override
    public final void run() {
        board.pass();
    }
}
