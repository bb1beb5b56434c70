package com.rensalix.screens;

import com.rensalix.events.ErrorEventType;
import com.rensalix.events.EventBus;

/**
 * A provider for {@link ThemeController}.
 */
public final class ThemeControllerProvider implements a.a.c_2<ThemeController> {

  private final javax.a.a_2<EventBus<ErrorEventType>> resourcesProvider;
  private final javax.a.a_2<d.d_2> settingsProvider;

  @Override
  public final ThemeController get() {
    // Each call builds a new ThemeController from the current values of both providers; nothing is
    // cached.
    return new ThemeController(resourcesProvider.get(), settingsProvider.get());
  }

  public ThemeControllerProvider(
      final javax.a.a_2<EventBus<ErrorEventType>> resourcesProvider,
      final javax.a.a_2<d.d_2> settingsProvider) {
    this.resourcesProvider = resourcesProvider;
    this.settingsProvider = settingsProvider;
  }
}
