/*
 * Serves the Hud binding with the object the move selector provider returns, so both bindings
 * resolve to what that provider yields.
 */
package com.rensalix.di2;

import com.rensalix.component.Hud;
import com.rensalix.s.session.MoveSelector;
import com.rensalix.piece.PieceType;
import com.rensalix.render.RenderState;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HudFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderState> implements Factory {
  private final GameComponent<TYPE, MOVE, RENDER> module;

  private final Provider<MoveSelector<TYPE, Cell, Dimension, MOVE>> moveSelectorProvider;

  public HudFactory(GameComponent<TYPE, MOVE, RENDER> module,
      Provider<MoveSelector<TYPE, Cell, Dimension, MOVE>> moveSelectorProvider) {
    this.module = module;
    this.moveSelectorProvider = moveSelectorProvider;
  }

  @Override
  public Object get() {
    // The checks run in order: checkNotNull rejects null with NullPointerException, then the cast
    // to Hud throws ClassCastException for a selector of another class.
    return (Hud) Preconditions.checkNotNull(moveSelectorProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
