package com.rensalix.screens;

import com.rensalix.bh.screen.BoardPresenter;

/**
 * Holds a SettingsScreen and its presenter and passes both to SettingsScreen.startGame each time
 * it runs.
 */
final class PlayTask implements Runnable {
    private final SettingsScreen screen;
    private final BoardPresenter board;

    private PlayTask(SettingsScreen screen, BoardPresenter board) {
        this.screen = screen;
        this.board = board;
    }

    public static Runnable create(SettingsScreen screen, BoardPresenter board) {
        return new PlayTask(screen, board);
    }

    @Override
    public final void run() {
        SettingsScreen.startGame(screen, board);
    }
}
