/*
 * Holds four providers, for the view context, the skin, the two-player game settings and the AI
 * difficulty configurator, as public final fields for code that needs them later.
 */
package com.rensalix.screens;

import com.rensalix.view.ViewContext;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.skin.SkinProvider;

/**
 * It stores the Provider objects, not their values, so each dependency is resolved only when its
 * provider's get() is called.
 */
public final class MainScreenDeps {

  public final javax.inject.Provider<ViewContext> viewContextProvider;

  public final javax.inject.Provider<SkinProvider> skinProvider;

  public final javax.inject.Provider<TwoPlayerBoardGameSettings> gameSettingsProvider;

  public final javax.inject.Provider<AIDifficultyRenderingConfigurator> aiConfigProvider;

  public MainScreenDeps(
      final javax.inject.Provider<ViewContext> viewContextProvider,
      final javax.inject.Provider<SkinProvider> skinProvider,
      final javax.inject.Provider<TwoPlayerBoardGameSettings> gameSettingsProvider,
      final javax.inject.Provider<AIDifficultyRenderingConfigurator> aiConfigProvider) {
    this.viewContextProvider = viewContextProvider;
    this.skinProvider = skinProvider;
    this.gameSettingsProvider = gameSettingsProvider;
    this.aiConfigProvider = aiConfigProvider;
  }
}
