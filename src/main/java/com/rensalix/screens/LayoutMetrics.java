package com.rensalix.screens;

/**
 * Metrics of the main screen layout.
 */
public final class LayoutMetrics {
  /**
   * The horizontal margin on each side of the board.
   */
  public final int margin;

  public LayoutMetrics() {
    // computeBoardSize subtracts twice this value, 8 units, from the world width.
    margin = 4;
  }
}
