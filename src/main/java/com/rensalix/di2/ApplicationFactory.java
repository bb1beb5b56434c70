/*
 * Binds the application adapter to the game engine: get returns whatever the engine provider
 * supplies, after a null check and a cast.
 */
package com.rensalix.di2;

import com.badlogic.gdx.ApplicationAdapter;
import com.rensalix.game.GameEngine;
import com.rensalix.piece.PieceType;
import com.rensalix.render.RenderState;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderState> implements Factory {
  private final GameComponent<TYPE, MOVE, RENDER> module;

  private final Provider<GameEngine<TYPE, Cell, Dimension, MOVE>> gameEngineProvider;

  public ApplicationFactory(GameComponent<TYPE, MOVE, RENDER> module,
      Provider<GameEngine<TYPE, Cell, Dimension, MOVE>> gameEngineProvider) {
    this.module = module;
    this.gameEngineProvider = gameEngineProvider;
  }

  @Override
  public Object get() {
    // checkNotNull throws NullPointerException with this message when the provider yields null.
    // The cast throws ClassCastException if the engine is not an ApplicationAdapter.
    return (ApplicationAdapter) Preconditions.checkNotNull(gameEngineProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
