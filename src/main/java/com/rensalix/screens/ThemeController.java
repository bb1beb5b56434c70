package com.rensalix.screens;

import com.rensalix.event.ErrorEventType;
import com.rensalix.event.EventBus;

/**
 * Holds the stored theme flags and the bus that hears of a theme change.
 */
public final class ThemeController {

  private static final String NIGHT_MODE = "GameNightMode";

  final EventBus<ErrorEventType> eventBus;

  final d.FlagStore preferences;

  public ThemeController(final EventBus<ErrorEventType> eventBus, final d.FlagStore preferences) {
    this.eventBus = eventBus;
    this.preferences = preferences;
  }

  boolean isNightMode() {
    return preferences.contains(NIGHT_MODE);
  }
}
