/*
 * Animation action that posts a new ScoringEventMessage on the presenter's event bus;
 * createClearAnimation queues it after all of a clear's pieces are reset.
 */
package com.rensalix;

import com.rensalix.event.ScoringEventMessage;

final class ScoringEventAction implements Runnable {

    private final LinesBoardPresenter presenter;

    @Override
    public final void run() {
        presenter.eventBus.post(new ScoringEventMessage());
    }

    private ScoringEventAction(LinesBoardPresenter presenter) {
        this.presenter = presenter;
    }

    static ScoringEventAction create(LinesBoardPresenter presenter) {
        return new ScoringEventAction(presenter);
    }

}
