/*
 * Bundles the seven providers that MainScreen's injected constructor arguments come from, as
 * public final fields. It holds the Provider objects themselves, not their values, so each
 * dependency is resolved only when get() is called on its field.
 */
package com.rensalix.screens;

import com.rensalix.board3.BoardActor.SizeHolder;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.skin.SkinProvider;

/**
 * Holds the providers used to create a {@link MainScreen}.
 */
public final class MainScreenArgs {

  public final javax.inject.Provider<SkinProvider> skinProvider;

  public final javax.inject.Provider<Dimension> dimensionProvider;

  public final javax.inject.Provider<SizeHolder> sizeHolderProvider;

  public final javax.inject.Provider<LayoutMetrics> layoutMetricsProvider;

  public final javax.inject.Provider<MainScreen.Layout> layoutProvider;

  public final javax.inject.Provider<MainScreen.MainOptions> optionsProvider;

  public final javax.inject.Provider<ThemeController> themeProvider;

  /**
   * Stores each provider as given; it calls no get() here, so creating this holder builds none of
   * the dependencies.
   */
  public MainScreenArgs(
      final javax.inject.Provider<SkinProvider> skinProvider,
      final javax.inject.Provider<Dimension> dimensionProvider,
      final javax.inject.Provider<SizeHolder> sizeHolderProvider,
      final javax.inject.Provider<LayoutMetrics> layoutMetricsProvider,
      final javax.inject.Provider<MainScreen.Layout> layoutProvider,
      final javax.inject.Provider<MainScreen.MainOptions> optionsProvider,
      final javax.inject.Provider<ThemeController> themeProvider) {
    this.skinProvider = skinProvider;
    this.dimensionProvider = dimensionProvider;
    this.sizeHolderProvider = sizeHolderProvider;
    this.layoutMetricsProvider = layoutMetricsProvider;
    this.layoutProvider = layoutProvider;
    this.optionsProvider = optionsProvider;
    this.themeProvider = themeProvider;
  }
}
