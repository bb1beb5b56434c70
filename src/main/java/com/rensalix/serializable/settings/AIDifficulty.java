/*
 * Four difficulty levels ordered by strength, each with a star string that has one star per level;
 * get picks one of four caller-given values by level.
 */
package com.rensalix.serializable.settings;

/**
 * Difficulty levels, from easiest to hardest.
 */
public enum AIDifficulty {
    EASY("*"),
    MEDIUM("**"),
    HARD("***"),
    EXPERT("****");

    private final String stars;

    AIDifficulty(String stars) {
        this.stars = stars;
    }

    /**
     * Picks the value that belongs to the difficulty.
     */
    public static int get(AIDifficulty difficulty, int easy, int medium, int hard, int expert) {
        // Anything not matched above falls to default, so EXPERT gives expert; for example
        // get(HARD, 1, 2, 3, 4) returns 3, and a null difficulty throws NullPointerException in
        // the switch.
        switch (difficulty) {
            case EASY:
                return easy;
            case MEDIUM:
                return medium;
            case HARD:
                return hard;
            default:
                return expert;
        }
    }

    public String getStarDescription() {
        return stars;
    }
}
