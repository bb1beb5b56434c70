package com.rensalix.event;

/**
 * The player asked to see a leaderboard.
 */
public final class ShowLeaderboardEvent extends ErrorEventType {
    public final String leaderboard;

    public ShowLeaderboardEvent(String leaderboard) {
        super(EventType.SHOW_LEADERBOARD);
        this.leaderboard = leaderboard;
    }
}
