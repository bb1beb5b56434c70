/*
 * Supplies the input handler binding by passing on the game setup object from its provider; no new
 * handler is built here.
 */
package com.rensalix.di2;

import com.rensalix.component.InputHandler;
import com.rensalix.s.session.GameSetup;
import com.rensalix.piece.PieceType;
import com.rensalix.render.RenderState;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InputFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderState> implements Factory {
  private final GameComponent<TYPE, MOVE, RENDER> module;

  private final Provider<GameSetup<TYPE, Cell, Dimension, MOVE>> gameSetupProvider;

  public InputFactory(GameComponent<TYPE, MOVE, RENDER> module,
      Provider<GameSetup<TYPE, Cell, Dimension, MOVE>> gameSetupProvider) {
    this.module = module;
    this.gameSetupProvider = gameSetupProvider;
  }

  @Override
  public Object get() {
    // Each call asks the provider again, so if it is unscoped the handler may differ between
    // injections. A null result fails with NullPointerException and a non-InputHandler result with
    // ClassCastException.
    return (InputHandler) Preconditions.checkNotNull(gameSetupProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
