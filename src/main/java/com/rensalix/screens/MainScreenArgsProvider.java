package com.rensalix.screens;

import com.rensalix.board3.BoardActor.SizeHolder;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.skin.SkinProvider;

/**
 * A provider for {@link MainScreenArgs}.
 */
public final class MainScreenArgsProvider implements a.a.c_2<MainScreenArgs> {

  private final javax.a.a_2<SkinProvider> boardProvider;
  private final javax.a.a_2<Dimension> dimensionProvider;
  private final javax.a.a_2<SizeHolder> optionsProvider;
  private final javax.a.a_2<LayoutMetrics> layoutMetricsProvider;
  private final javax.a.a_2<MainScreen.Layout> layoutProvider;
  private final javax.a.a_2<MainScreen.MainOptions> flagsProvider;
  private final javax.a.a_2<ThemeController> stateProvider;

  @Override
  public final MainScreenArgs get() {
    // Hands over the same provider instances it was given, in the order of MainScreen's @Provided
    // parameters. Each call returns a new MainScreenArgs but resolves no values.
    return new MainScreenArgs(
        boardProvider,
        dimensionProvider,
        optionsProvider,
        layoutMetricsProvider,
        layoutProvider,
        flagsProvider,
        stateProvider);
  }

  public MainScreenArgsProvider(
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
