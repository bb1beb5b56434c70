package com.rensalix.outcome;

import com.rensalix.serializable.side.GameSide;

/**
 * Whether the game is over and, if so, which side won.
 */
public final class TurnOutcome {
    private static final TurnOutcome NONE = new TurnOutcome(false, null);

    private final boolean gameOver;
    /**
     * Null while the game goes on.
     */
    public final GameSide winner;

    private TurnOutcome(boolean gameOver, GameSide winner) {
        this.gameOver = gameOver;
        this.winner = winner;
    }

    public static TurnOutcome none() {
        return NONE;
    }

    public static TurnOutcome winner(GameSide side) {
        return new TurnOutcome(true, side);
    }

    public boolean isGameOver() {
        return gameOver;
    }

    @Override
    public String toString() {
        return gameOver ? "won by " + winner : "not finished";
    }
}
