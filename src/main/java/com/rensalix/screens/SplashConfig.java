package com.rensalix.screens;

import com.badlogic.gdx.graphics.Color;

public final class SplashConfig {
  /**
   * Asset path of the splash image.
   */
  final String imagePath;

  /**
   * The background color of the splash screen.
   */
  final Color color;

  /**
   * The delay after which the splash screen is dismissed. It is
   * always 0.8f.
   */
  final float dismissDelay;

  public SplashConfig(final String imagePath, final Color color) {
    this.imagePath = imagePath;
    this.color = color;
    // Fixed here: neither constructor argument changes the dismissal delay.
    this.dismissDelay = 0.8f;
  }
}
