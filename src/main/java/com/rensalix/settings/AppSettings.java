package com.rensalix.settings;

/**
 * App-wide switches, fixed at construction.
 */
public final class AppSettings {
    private final boolean startAppEnabled;

    public AppSettings(boolean startAppEnabled) {
        this.startAppEnabled = startAppEnabled;
    }

    /**
     * Whether back presses may show a StartApp ad.
     */
    public boolean isStartAppEnabled() {
        return startAppEnabled;
    }
}
