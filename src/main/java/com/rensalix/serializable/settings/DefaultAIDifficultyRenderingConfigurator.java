package com.rensalix.serializable.settings;

/**
 * Shows a difficulty as its stars.
 */
public class DefaultAIDifficultyRenderingConfigurator implements AIDifficultyRenderingConfigurator {

  @Override
  public String render(final AIDifficulty difficulty) {
    return difficulty.getStarDescription();
  }
}
