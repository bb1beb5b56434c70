package com.rensalix.screens;

import com.rensalix.localization.ViewContext;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.skin.SkinProvider;

/**
 * Holds providers rather than instances, so each value is resolved only when a user calls get on
 * it. Nothing is resolved here.
 */
public final class MainScreenDeps {

  public final javax.a.a_2<ViewContext> preferencesProvider;

  public final javax.a.a_2<SkinProvider> boardProvider;

  public final javax.a.a_2<TwoPlayerBoardGameSettings> gameSettingsProvider;

  public final javax.a.a_2<AIDifficultyRenderingConfigurator> aiConfigProvider;

  public MainScreenDeps(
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
