package com.rensalix.app;

/**
 * The app's audio.
 */
public final class Audio {
}
