package com.rensalix.s.session;

import com.rensalix.outcome.TurnOutcome;

import javax.inject.Provider;

/**
 * Ends turns and hands each turn's outcome to the outcome handler.
 */
public final class TurnController<MOVE> {
    public final Provider<OutcomeHandler> outcomeHandler;

    public TurnController(Provider<OutcomeHandler> outcomeHandler) {
        this.outcomeHandler = outcomeHandler;
    }

    /**
     * The player always moves next: the other side places its balls within the same move.
     */
    public void endTurn() {
    }

    public void reset() {
    }

    /**
     * Shows the outcome of a turn.
     */
    public interface OutcomeHandler {
        void onOutcome(TurnOutcome outcome);
    }
}
