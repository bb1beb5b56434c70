/*
 * A Dagger factory that builds a ThemeController from an event bus provider and a second settings
 * provider.
 */
package com.rensalix.screens;

import com.rensalix.event.ErrorEventType;
import com.rensalix.event.EventBus;

/**
 * A provider for {@link ThemeController}.
 */
public final class ThemeControllerProvider implements dagger.internal.Factory<ThemeController> {

  private final javax.inject.Provider<EventBus<ErrorEventType>> resourcesProvider;
  private final javax.inject.Provider<d.FlagStore> settingsProvider;

  @Override
  public final ThemeController get() {
    // Calls get() on both providers on every call, so each ThemeController receives whatever
    // instances those providers return at that moment.
    return new ThemeController(resourcesProvider.get(), settingsProvider.get());
  }

  public ThemeControllerProvider(
      final javax.inject.Provider<EventBus<ErrorEventType>> resourcesProvider,
      final javax.inject.Provider<d.FlagStore> settingsProvider) {
    this.resourcesProvider = resourcesProvider;
    this.settingsProvider = settingsProvider;
  }
}
