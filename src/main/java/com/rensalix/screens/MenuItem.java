package com.rensalix.screens;

/**
 * A menu entry: a label and the action run when it is chosen.
 */
public final class MenuItem {

  final String label;

  final Runnable action;

  /**
   * Protected on a final class, so only this package can create items.
   */
  protected MenuItem(final String label, final Runnable action) {
    this.label = label;
    this.action = action;
  }
}
