package com.rensalix.prefs;

/**
 * A source of settings.
 */
public interface Preferences {
    boolean contains(String key);

    /**
     * False while nothing is stored.
     */
    boolean getBoolean(String key);
}
