package com.rensalix.screens;

import com.rensalix.board3.BoardActor.SizeHolder;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.skin.SkinProvider;

/**
 * Holds the providers used to create a {@link MainScreen}.
 */
public final class MainScreenArgs {

  public final javax.a.a_2<SkinProvider> boardProvider;

  public final javax.a.a_2<Dimension> dimensionProvider;

  public final javax.a.a_2<SizeHolder> optionsProvider;

  public final javax.a.a_2<LayoutMetrics> layoutMetricsProvider;

  public final javax.a.a_2<MainScreen.Layout> layoutProvider;

  public final javax.a.a_2<MainScreen.MainOptions> flagsProvider;

  public final javax.a.a_2<ThemeController> stateProvider;

  public MainScreenArgs(
      final javax.a.a_2<SkinProvider> boardProvider,
      final javax.a.a_2<Dimension> dimensionProvider,
      final javax.a.a_2<SizeHolder> optionsProvider,
      final javax.a.a_2<LayoutMetrics> layoutMetricsProvider,
      final javax.a.a_2<MainScreen.Layout> layoutProvider,
      final javax.a.a_2<MainScreen.MainOptions> flagsProvider,
      final javax.a.a_2<ThemeController> stateProvider) {
    this.boardProvider = boardProvider;
    this.dimensionProvider = dimensionProvider;
    this.optionsProvider = optionsProvider;
    this.layoutMetricsProvider = layoutMetricsProvider;
    this.layoutProvider = layoutProvider;
    this.flagsProvider = flagsProvider;
    this.stateProvider = stateProvider;
  }
}
