/*
 * Carries a leaderboard name and a score on the bus, tagged SCORE_SUBMITTED through the base
 * constructor.
 */
package com.rensalix.event;

/**
 * A score was sent to a leaderboard.
 */
public final class ScoreSubmittedEvent extends ErrorEventType {
    public final String leaderboard;
    public final long score;

    public ScoreSubmittedEvent(String leaderboard, long score) {
        super(EventType.SCORE_SUBMITTED);
        this.leaderboard = leaderboard;
        this.score = score;
    }
}
