/*
 * Adapts a BoardPresenter to Runnable: each run() calls onSettings() on the presenter captured by
 * create(), the only way to build one.
 */
package com.rensalix.screens;

import com.rensalix.bh.screen.BoardPresenter;

final class BoardSettingsTask implements Runnable {
    private final BoardPresenter board;

    private BoardSettingsTask(BoardPresenter board) {
        this.board = board;
    }

    public static Runnable create(BoardPresenter board) {
        return new BoardSettingsTask(board);
    }

    @Override
    public final void run() {
        board.onSettings();
    }
}
