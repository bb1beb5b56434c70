/*
 * Supplies the board screen factory binding with the board actor factory the provider returns, so
 * one object serves both factory roles.
 */
package com.rensalix.di2;

import com.rensalix.piece.PieceType;
import com.rensalix.render.RenderState;
import com.rensalix.board3.BaseBoardScreen;
import com.rensalix.board3.BoardActor.BoardActorFactory;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SceneFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderState> implements Factory {
  private final GameComponent<TYPE, MOVE, RENDER> module;

  private final Provider<BoardActorFactory<TYPE>> boardActorFactoryProvider;

  public SceneFactory(GameComponent<TYPE, MOVE, RENDER> module,
      Provider<BoardActorFactory<TYPE>> boardActorFactoryProvider) {
    this.module = module;
    this.boardActorFactoryProvider = boardActorFactoryProvider;
  }

  @Override
  public Object get() {
    // The generic cast to BaseBoardScreen.Factory is checked only against its raw type, so a wrong
    // TYPE argument is not caught here. A null actor factory fails the null check first.
    return (BaseBoardScreen.Factory<TYPE, Cell, Dimension>) Preconditions.checkNotNull(boardActorFactoryProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
