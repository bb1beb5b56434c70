/*
 * A Dagger factory that keeps four providers and wraps them in a new MainScreenDeps on each get()
 * call.
 */
package com.rensalix.screens;

import com.rensalix.view.ViewContext;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.skin.SkinProvider;

/**
 * A provider for {@link MainScreenDeps}.
 */
public final class MainScreenDepsProvider implements dagger.internal.Factory<MainScreenDeps> {

  private final javax.inject.Provider<ViewContext> viewContextProvider;
  private final javax.inject.Provider<SkinProvider> skinProvider;
  private final javax.inject.Provider<TwoPlayerBoardGameSettings> gameSettingsProvider;
  private final javax.inject.Provider<AIDifficultyRenderingConfigurator> aiConfigProvider;

  @Override
  public final MainScreenDeps get() {
    // Forwards the providers themselves, in constructor order, without calling get(), so building
    // MainScreenDeps resolves no dependency.
    return new MainScreenDeps(
        viewContextProvider,
        skinProvider,
        gameSettingsProvider,
        aiConfigProvider);
  }

  public MainScreenDepsProvider(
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
