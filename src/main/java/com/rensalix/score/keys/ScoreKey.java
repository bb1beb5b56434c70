/*
 * Names the key a score is stored under. Two keys are equal when their names match, so
 * of("AI_WINS") equals the AI_WINS constant and hashes alike in maps.
 */
package com.rensalix.score.keys;

/**
 * The name a score is stored under.
 */
public final class ScoreKey {
    public static final ScoreKey AI_WINS = of("AI_WINS");
    public static final ScoreKey ONLINE_WINS = of("ONLINE_WINS");

    private final String name;

    private ScoreKey(String name) {
        this.name = name;
    }

    public static ScoreKey of(String name) {
        return new ScoreKey(name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ScoreKey && name.equals(((ScoreKey) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        // The bare name, which is posted as the leaderboard id and checked as store key text.
        return name;
    }
}
