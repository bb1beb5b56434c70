package com.rensalix.screens;

import com.rensalix.localization.ViewContext;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.skin.SkinProvider;

/**
 * A provider for {@link MainScreenDeps}.
 */
public final class MainScreenDepsProvider implements a.a.c_2<MainScreenDeps> {

  private final javax.a.a_2<ViewContext> preferencesProvider;
  private final javax.a.a_2<SkinProvider> boardProvider;
  private final javax.a.a_2<TwoPlayerBoardGameSettings> gameSettingsProvider;
  private final javax.a.a_2<AIDifficultyRenderingConfigurator> aiConfigProvider;

  @Override
  public final MainScreenDeps get() {
    // Hands over the same provider instances it was given. Each call returns a new MainScreenDeps
    // but never resolves any of the providers.
    return new MainScreenDeps(
        preferencesProvider,
        boardProvider,
        gameSettingsProvider,
        aiConfigProvider);
  }

  public MainScreenDepsProvider(
      final javax.a.a_2<ViewContext> preferencesProvider,
      final javax.a.a_2<SkinProvider> boardProvider,
      final javax.a.a_2<TwoPlayerBoardGameSettings> gameSettingsProvider,
      final javax.a.a_2<AIDifficultyRenderingConfigurator> aiConfigProvider) {
    this.preferencesProvider = preferencesProvider;
    this.boardProvider = boardProvider;
    this.gameSettingsProvider = gameSettingsProvider;
    this.aiConfigProvider = aiConfigProvider;
  }
}
