package com.rensalix.event;

/**
 * Posted when the player asks to rate the game.
 */
public final class StartupEvent extends ErrorEventType {
    public StartupEvent() {
        super(EventType.RATE_CLICK);
    }
}
