/*
 * Dagger Factory that builds a TutorialFactory from six providers. It passes the Provider objects
 * themselves, not their values, so nothing is resolved when get runs. Each resolution happens
 * later, when the TutorialFactory asks its own provider.
 */
package com.rensalix.di;

import com.rensalix.board3.BaseBoardScreen;
import com.rensalix.screens.LayoutMetrics;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.skin.SkinProvider;
import com.rensalix.view.ViewContext;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The fields match TutorialFactory's constructor one for one and in the same order.
 */
public final class TutorialFactoryProvider implements Factory<TutorialFactory> {
  private final Provider<ViewContext> viewContextProvider;

  private final Provider<SkinProvider> skinProvider;

  private final Provider<Dimension> dimensionProvider;

  private final Provider<BaseBoardScreen.Factory<LinesPieceType, Cell, Dimension>> factoryProvider;

  private final Provider<TutorialTable.Dependencies> dependenciesProvider;

  private final Provider<LayoutMetrics> layoutMetricsProvider;

  public TutorialFactoryProvider(Provider<ViewContext> viewContextProvider,
      Provider<SkinProvider> skinProvider,
      Provider<Dimension> dimensionProvider,
      Provider<BaseBoardScreen.Factory<LinesPieceType, Cell, Dimension>> factoryProvider,
      Provider<TutorialTable.Dependencies> dependenciesProvider,
      Provider<LayoutMetrics> layoutMetricsProvider) {
    this.viewContextProvider = viewContextProvider;
    this.skinProvider = skinProvider;
    this.dimensionProvider = dimensionProvider;
    this.factoryProvider = factoryProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.layoutMetricsProvider = layoutMetricsProvider;
  }

  /**
   * Each call returns a new TutorialFactory, but every instance wraps these same six provider
   * objects. None of the providers' get methods is called here.
   */
  @Override
  public final TutorialFactory get() {
    return new TutorialFactory(
        viewContextProvider,
        skinProvider,
        dimensionProvider,
        factoryProvider,
        dependenciesProvider,
        layoutMetricsProvider);
  }
}
