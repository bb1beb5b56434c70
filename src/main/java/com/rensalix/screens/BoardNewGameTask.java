/*
 * Adapts a BoardPresenter to Runnable: each run() calls onNewGame() on the presenter captured by
 * create(), the only way to build one.
 */
package com.rensalix.screens;

import com.rensalix.bh.screen.BoardPresenter;

final class BoardNewGameTask implements Runnable {
    private final BoardPresenter board;

    private BoardNewGameTask(BoardPresenter board) {
        this.board = board;
    }

    public static Runnable create(BoardPresenter board) {
        return new BoardNewGameTask(board);
    }

    @Override
    public final void run() {
        board.onNewGame();
    }
}
