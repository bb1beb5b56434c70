package com.rensalix.screens;

/**
 * This is a single-method interface, so a lambda or method reference can implement it.
 */
public interface Refreshable {

  /**
   * Refreshes this UI component.
   */
  void refresh();
}
