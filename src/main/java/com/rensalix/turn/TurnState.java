package com.rensalix.turn;

import com.rensalix.serializable.side.GameSide;

/**
 * The state of the turn being played.
 */
public final class TurnState {
    public boolean turnActive;
    /**
     * The side that gave up, or null.
     */
    public GameSide loser;

    public boolean hasLost(GameSide side) {
        return side == loser;
    }
}
