package com.rensalix.event;

import com.rensalix.outcome.TurnOutcome;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * Posted at the end of each turn with the game's settings and the outcome so far.
 */
public final class TurnEndedEvent extends ErrorEventType {
    public final TwoPlayerBoardGameSettings settings;
    public final TurnOutcome outcome;

    public TurnEndedEvent(TwoPlayerBoardGameSettings settings, TurnOutcome outcome) {
        super(EventType.TWO_PLAYER_GAME_ENDED);
        this.settings = settings;
        this.outcome = outcome;
    }
}
