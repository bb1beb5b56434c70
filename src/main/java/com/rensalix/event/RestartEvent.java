package com.rensalix.event;

/**
 * Posted when the player restarts the game.
 */
public final class RestartEvent extends ErrorEventType {
    public RestartEvent() {
        super(EventType.RESTART);
    }
}
