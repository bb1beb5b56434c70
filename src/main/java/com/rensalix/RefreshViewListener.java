/*
 * Event-bus listener added by the presenter's constructor; on REFRESH_VIEW it recomputes every
 * cell's piece value and clears the animating flag, and it ignores all other types.
 */
package com.rensalix;

import com.rensalix.event.ErrorEventType;
import com.rensalix.event.Event;
import com.rensalix.event.EventListener;
import com.rensalix.event.EventType;

final class RefreshViewListener implements EventListener {

    private final LinesBoardPresenter presenter;

    @Override
    public final void onEvent(final Event event) {
        final LinesBoardPresenter presenter = this.presenter;
        // Every event is cast to ErrorEventType; any other event class throws ClassCastException.
        final ErrorEventType eventType = (ErrorEventType) event;
        if (eventType.getType() == EventType.REFRESH_VIEW) {
            presenter.refreshView();
            // Cleared only after refreshView returns; if the presenter is not ready, refreshView
            // throws and the flag keeps its value.
            presenter.animating = false;
        }
    }

    private RefreshViewListener(LinesBoardPresenter presenter) {
        this.presenter = presenter;
    }

    static RefreshViewListener create(LinesBoardPresenter presenter) {
        return new RefreshViewListener(presenter);
    }

}
