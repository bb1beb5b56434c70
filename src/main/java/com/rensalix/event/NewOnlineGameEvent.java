package com.rensalix.event;

/**
 * An online game was started, with the number of players to match automatically.
 */
public final class NewOnlineGameEvent extends ErrorEventType {
    public final int autoMatchPlayers;

    public NewOnlineGameEvent(int autoMatchPlayers) {
        super(EventType.NEW_ONLINE_GAME);
        this.autoMatchPlayers = autoMatchPlayers;
    }
}
