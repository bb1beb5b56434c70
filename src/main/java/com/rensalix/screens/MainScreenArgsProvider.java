package com.rensalix.screens;

import com.rensalix.board3.BoardActor.SizeHolder;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.skin.SkinProvider;

/**
 * A provider for {@link MainScreenArgs}.
 */
public final class MainScreenArgsProvider implements dagger.internal.Factory<MainScreenArgs> {

  private final javax.inject.Provider<SkinProvider> boardProvider;
  private final javax.inject.Provider<Dimension> dimensionProvider;
  private final javax.inject.Provider<SizeHolder> optionsProvider;
  private final javax.inject.Provider<LayoutMetrics> layoutMetricsProvider;
  private final javax.inject.Provider<MainScreen.Layout> layoutProvider;
  private final javax.inject.Provider<MainScreen.MainOptions> flagsProvider;
  private final javax.inject.Provider<ThemeController> stateProvider;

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
