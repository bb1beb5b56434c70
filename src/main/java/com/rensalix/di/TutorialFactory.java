/*
 * Holds providers for the six @Provided arguments of TutorialTable's constructor, in that
 * constructor's order. It keeps the providers themselves, so no value is fetched when this object
 * is made. The presenter and viewport arguments are not held here; they come from the caller of
 * each creation.
 */
package com.rensalix.di;

import com.rensalix.board3.BaseBoardScreen;
import com.rensalix.screens.LayoutMetrics;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.skin.SkinProvider;
import com.rensalix.view.ViewContext;

import javax.inject.Provider;

public final class TutorialFactory {
  /**
   * Each field is package-private so code in com.rensalix.di can read the providers directly.
   */
  final Provider<ViewContext> viewContext;

  final Provider<SkinProvider> skinProvider;

  final Provider<Dimension> dimension;

  final Provider<BaseBoardScreen.Factory<LinesPieceType, Cell, Dimension>> factory;

  final Provider<TutorialTable.Dependencies> dependencies;

  final Provider<LayoutMetrics> layoutMetrics;

  public TutorialFactory(Provider<ViewContext> viewContext,
      Provider<SkinProvider> skinProvider,
      Provider<Dimension> dimension,
      Provider<BaseBoardScreen.Factory<LinesPieceType, Cell, Dimension>> factory,
      Provider<TutorialTable.Dependencies> dependencies,
      Provider<LayoutMetrics> layoutMetrics) {
    this.viewContext = viewContext;
    this.skinProvider = skinProvider;
    this.dimension = dimension;
    this.factory = factory;
    this.dependencies = dependencies;
    this.layoutMetrics = layoutMetrics;
  }
}
