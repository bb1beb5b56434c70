package com.rensalix.serializable.side;

/**
 * The two sides of a match.
 */
public enum GameSide {
    FIRST,
    SECOND;

    public GameSide opponent() {
        return this == FIRST ? SECOND : FIRST;
    }
}
