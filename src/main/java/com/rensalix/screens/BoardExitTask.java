/*
 * Adapts a BoardPresenter to Runnable: each run() calls onExit() on the presenter captured by
 * create(), the only way to build one.
 */
package com.rensalix.screens;

import com.rensalix.bh.screen.BoardPresenter;

final class BoardExitTask implements Runnable {
    private final BoardPresenter board;

    private BoardExitTask(BoardPresenter board) {
        this.board = board;
    }

    public static Runnable create(BoardPresenter board) {
        return new BoardExitTask(board);
    }

    @Override
    public final void run() {
        board.onExit();
    }
}
