package com.rensalix.settings;

/**
 * How cleared balls leave the board.
 */
public interface AnimationSettings {
    /**
     * True: cleared balls fade and linger, and the score floats longer. False: they shrink away.
     */
    boolean useFadeEffects();
}
