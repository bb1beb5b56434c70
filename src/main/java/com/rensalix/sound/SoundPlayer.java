package com.rensalix.sound;

/**
 * Plays the app's sounds.
 */
public final class SoundPlayer {
}
