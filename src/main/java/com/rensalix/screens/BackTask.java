package com.rensalix.screens;

import com.rensalix.bh.screen.BoardPresenter;

/**
 * Runnable that calls back on the given presenter; create is the only way to build one.
 */
final class BackTask implements Runnable {
    private final BoardPresenter board;

    private BackTask(BoardPresenter board) {
        this.board = board;
    }

    public static Runnable create(BoardPresenter board) {
        return new BackTask(board);
    }

    @Override
    public final void run() {
        board.back();
    }
}
