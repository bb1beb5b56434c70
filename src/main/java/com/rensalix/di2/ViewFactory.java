/*
 * Serves the View binding with the move evaluator the provider returns, so the view and evaluation
 * bindings resolve to one provided object.
 */
package com.rensalix.di2;

import com.rensalix.component.View;
import com.rensalix.s.session.MoveEvaluator;
import com.rensalix.piece.PieceType;
import com.rensalix.render.RenderState;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderState> implements Factory {
  private final GameComponent<TYPE, MOVE, RENDER> module;

  private final Provider<MoveEvaluator<TYPE, Cell, Dimension, MOVE>> moveEvaluatorProvider;

  public ViewFactory(GameComponent<TYPE, MOVE, RENDER> module,
      Provider<MoveEvaluator<TYPE, Cell, Dimension, MOVE>> moveEvaluatorProvider) {
    this.module = module;
    this.moveEvaluatorProvider = moveEvaluatorProvider;
  }

  @Override
  public Object get() {
    // The provider is consulted on every get. A null result throws NullPointerException with this
    // message, and an evaluator that does not implement View throws ClassCastException.
    return (View) Preconditions.checkNotNull(moveEvaluatorProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
