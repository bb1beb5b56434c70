/*
 * Provides the Effects binding by returning the object the move scorer provider yields, so effects
 * and scoring resolve to that same object.
 */
package com.rensalix.di2;

import com.rensalix.component.Effects;
import com.rensalix.s.session.MoveScorer;
import com.rensalix.piece.PieceType;
import com.rensalix.render.RenderState;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EffectsFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderState> implements Factory {
  private final GameComponent<TYPE, MOVE, RENDER> module;

  private final Provider<MoveScorer<TYPE, Cell, Dimension, MOVE>> moveScorerProvider;

  public EffectsFactory(GameComponent<TYPE, MOVE, RENDER> module,
      Provider<MoveScorer<TYPE, Cell, Dimension, MOVE>> moveScorerProvider) {
    this.module = module;
    this.moveScorerProvider = moveScorerProvider;
  }

  @Override
  public Object get() {
    // A null scorer throws NullPointerException with this message. A scorer that does not
    // implement Effects throws ClassCastException here, at injection time.
    return (Effects) Preconditions.checkNotNull(moveScorerProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
