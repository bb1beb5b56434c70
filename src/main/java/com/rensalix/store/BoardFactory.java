package com.rensalix.store;

/**
 * The platform the app runs on, which decides its store.
 */
public enum BoardFactory {
    GOOGLE_PLAY,
    AMAZON,
    DESKTOP
}
