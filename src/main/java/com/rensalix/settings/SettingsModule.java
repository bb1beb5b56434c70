package com.rensalix.settings;

import com.rensalix.screens.ViewFactoryApi;

/**
 * Holds the settings types the screens are built with.
 */
public final class SettingsModule {

  private SettingsModule() {
  }

  /**
   * The tutorial settings: whether the menu offers the tutorial, and the factory of its screen.
   */
  public static final class BoardSettings {
    public final boolean enabled = true;

    public final ViewFactoryApi viewFactory;

    public BoardSettings(final ViewFactoryApi viewFactory) {
      this.viewFactory = viewFactory;
    }
  }
}
