/*
 * Provides the cell mapper binding by reusing the position evaluator from its provider, after a
 * null check.
 */
package com.rensalix.di2;

import com.rensalix.game.CellMapper;
import com.rensalix.s.session.PositionEvaluator;
import com.rensalix.piece.PieceType;
import com.rensalix.render.RenderState;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OverlayFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderState> implements Factory {
  private final GameComponent<TYPE, MOVE, RENDER> module;

  private final Provider<PositionEvaluator<TYPE, Cell, Dimension, MOVE>> positionEvaluatorProvider;

  public OverlayFactory(GameComponent<TYPE, MOVE, RENDER> module,
      Provider<PositionEvaluator<TYPE, Cell, Dimension, MOVE>> positionEvaluatorProvider) {
    this.module = module;
    this.positionEvaluatorProvider = positionEvaluatorProvider;
  }

  @Override
  public Object get() {
    // Only the raw CellMapper type is checked at runtime because the Cell and Dimension arguments
    // are erased. A mapper over other types therefore passes here and can fail later where its
    // results are used.
    return (CellMapper<Cell, Dimension>) Preconditions.checkNotNull(positionEvaluatorProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
