/*
 * A Dagger factory that keeps the seven providers from its constructor and packs them into a
 * MainScreenArgs on each get() call.
 */
package com.rensalix.screens;

import com.rensalix.board3.BoardActor.SizeHolder;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.skin.SkinProvider;

/**
 * A provider for {@link MainScreenArgs}.
 */
public final class MainScreenArgsProvider implements dagger.internal.Factory<MainScreenArgs> {

  private final javax.inject.Provider<SkinProvider> skinProvider;
  private final javax.inject.Provider<Dimension> dimensionProvider;
  private final javax.inject.Provider<SizeHolder> sizeHolderProvider;
  private final javax.inject.Provider<LayoutMetrics> layoutMetricsProvider;
  private final javax.inject.Provider<MainScreen.Layout> layoutProvider;
  private final javax.inject.Provider<MainScreen.MainOptions> optionsProvider;
  private final javax.inject.Provider<ThemeController> themeProvider;

  @Override
  public final MainScreenArgs get() {
    // Passes the providers on without calling get() on any of them, so no dependency is built
    // here; each call returns a new MainScreenArgs that shares the same provider instances.
    return new MainScreenArgs(
        skinProvider,
        dimensionProvider,
        sizeHolderProvider,
        layoutMetricsProvider,
        layoutProvider,
        optionsProvider,
        themeProvider);
  }

  /**
   * The parameter order matches MainScreenArgs' constructor, and get() forwards the fields in that
   * same order.
   */
  public MainScreenArgsProvider(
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
