package com.rensalix.event;

/**
 * Posted after RestartEvent when the player resets the game.
 */
public final class ResetEvent extends ErrorEventType {
    public ResetEvent() {
        super(EventType.RESET);
    }
}
