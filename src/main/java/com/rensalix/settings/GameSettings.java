package com.rensalix.settings;

/**
 * Whether wins and scores are recorded.
 */
public final class GameSettings {
    public final boolean enabled;

    public GameSettings(boolean enabled) {
        this.enabled = enabled;
    }
}
