/*
 * On run, posts a RestartEvent and then a ResetEvent on the event bus, then tells the presenter in
 * the component bus to reset; the cast fails unless the bus holds a BoardPresenter.
 */
package com.rensalix;

import com.rensalix.event.EventBus;
import com.rensalix.event.ResetEvent;
import com.rensalix.event.RestartEvent;
import com.rensalix.bh.screen.BoardPresenter;
import com.rensalix.common.bus.ComponentBus;

final class ResetRunnable implements Runnable {

    private final EventBus board;
    private final ComponentBus tally;

    private ResetRunnable(EventBus board, ComponentBus tally) {
        this.board = board;
        this.tally = tally;
    }

    public static Runnable create(EventBus board, ComponentBus tally) {
        return new ResetRunnable(board, tally);
    }

    @Override
    public final void run() {
        board.post(new RestartEvent());
        board.post(new ResetEvent());
        ((BoardPresenter) tally.get()).reset();
    }
}
