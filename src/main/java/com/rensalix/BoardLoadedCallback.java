/*
 * Handles the board screen that the presenter's constructor subscribes to: it marks the presenter
 * ready, stores the screen as the presenter's board view, and adds a readiness check to that
 * screen.
 */
package com.rensalix;

import com.google.common.base.Preconditions;
import com.rensalix.board3.BaseBoardScreen;
import com.rensalix.board3.BoardActor;
import com.rensalix.util.function.Consumer;

final class BoardLoadedCallback implements Consumer {

    private final LinesBoardPresenter presenter;

    @Override
    public final void onEvent(Object view) {
        final LinesBoardPresenter presenter = this.presenter;
        final BaseBoardScreen boardScreen = (BaseBoardScreen) view;

        // ready is set before the check below, so that check always passes on this path.
        if (!presenter.ready) {
            presenter.ready = true;
        }

        // The cast assumes the delivered screen is also a BoardActor; any other screen throws
        // ClassCastException here.
        presenter.boardView = (BoardActor) boardScreen;

        Preconditions.checkState(presenter.ready);

        boardScreen.addReadyCallback(BoardReadyChecker.create(presenter));
    }

    private BoardLoadedCallback(LinesBoardPresenter presenter) {
        this.presenter = presenter;
    }

    static BoardLoadedCallback create(LinesBoardPresenter presenter) {
        return new BoardLoadedCallback(presenter);
    }

}
