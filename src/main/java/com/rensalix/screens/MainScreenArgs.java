package com.rensalix.screens;

import com.rensalix.board3.BoardActor.SizeHolder;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.skin.SkinProvider;

/**
 * Holds the providers used to create a {@link MainScreen}.
 */
public final class MainScreenArgs {

  public final javax.inject.Provider<SkinProvider> boardProvider;

  public final javax.inject.Provider<Dimension> dimensionProvider;

  public final javax.inject.Provider<SizeHolder> optionsProvider;

  public final javax.inject.Provider<LayoutMetrics> layoutMetricsProvider;

  public final javax.inject.Provider<MainScreen.Layout> layoutProvider;

  public final javax.inject.Provider<MainScreen.MainOptions> flagsProvider;

  public final javax.inject.Provider<ThemeController> stateProvider;

  public MainScreenArgs(
      final javax.inject.Provider<SkinProvider> boardProvider,
      final javax.inject.Provider<Dimension> dimensionProvider,
      final javax.inject.Provider<SizeHolder> optionsProvider,
      final javax.inject.Provider<LayoutMetrics> layoutMetricsProvider,
      final javax.inject.Provider<MainScreen.Layout> layoutProvider,
      final javax.inject.Provider<MainScreen.MainOptions> flagsProvider,
      final javax.inject.Provider<ThemeController> stateProvider) {
    this.boardProvider = boardProvider;
    this.dimensionProvider = dimensionProvider;
    this.optionsProvider = optionsProvider;
    this.layoutMetricsProvider = layoutMetricsProvider;
    this.layoutProvider = layoutProvider;
    this.flagsProvider = flagsProvider;
    this.stateProvider = stateProvider;
  }
}
