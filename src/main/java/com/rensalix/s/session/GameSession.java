package com.rensalix.s.session;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * One game from its start: its settings and its id.
 */
public final class GameSession {
    public final TwoPlayerBoardGameSettings settings;
    public final String gameId;
    /**
     * Null for a game that is not played online.
     */
    public final OnlineMatch onlineMatch;
    public final Tracker turnTracker = new Tracker();
    public final Tracker moveTracker = new Tracker();

    public GameSession(TwoPlayerBoardGameSettings settings, String gameId) {
        this.settings = settings;
        this.gameId = gameId;
        this.onlineMatch = null;
    }

    /**
     * Called at the end of each turn; a game played on one device keeps nothing per turn.
     */
    public void cleanUp() {
    }

    /**
     * An online match and whether it counts for the rankings.
     */
    public static final class OnlineMatch {
        public final boolean ranked;

        public OnlineMatch(boolean ranked) {
            this.ranked = ranked;
        }
    }

    /**
     * Follows what happens during a turn; a game played on one device has nothing to follow.
     */
    public static final class Tracker {
        public void cleanUp() {
        }
    }
}
