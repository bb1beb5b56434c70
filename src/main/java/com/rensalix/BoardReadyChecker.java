/*
 * Readiness callback that BoardLoadedCallback adds to a board screen; when called, it throws
 * IllegalStateException unless the presenter has been marked ready.
 */
package com.rensalix;

import com.google.common.base.Preconditions;
import com.rensalix.scene.callback.Callback;

final class BoardReadyChecker implements Callback {

    private final LinesBoardPresenter presenter;

    @Override
    public final void checkReady() {
        Preconditions.checkState(presenter.ready);
    }

    private BoardReadyChecker(LinesBoardPresenter presenter) {
        this.presenter = presenter;
    }

    static BoardReadyChecker create(LinesBoardPresenter presenter) {
        return new BoardReadyChecker(presenter);
    }

}
