package com.rensalix.screens;

import com.badlogic.gdx.graphics.Color;

public final class SplashConfig {
  /**
   * Asset path of the splash image.
   */
  final String text;

  /**
   * The background color of the splash screen.
   */
  final Color color;

  /**
   * The delay after which the splash screen is dismissed. It is
   * always 0.8f.
   */
  final float scale;

  public SplashConfig(final String text, final Color color) {
    this.text = text;
    this.color = color;
    // Fixed here: neither constructor argument changes the dismissal delay.
    this.scale = 0.8f;
  }
}
