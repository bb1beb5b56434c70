package com.rensalix.serializable.settings;

/**
 * Gives the text shown for a difficulty.
 */
public interface AIDifficultyRenderingConfigurator {

  String render(AIDifficulty difficulty);
}
