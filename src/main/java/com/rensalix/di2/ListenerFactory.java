/*
 * Creates a new screen-level ComponentBus on each call and chains it to the board-model bus that
 * the provider yields.
 */
package com.rensalix.di2;

import com.rensalix.board.BoardModel;
import com.rensalix.common.bus.ComponentBus;
import com.rensalix.util.function.Consumer;
import com.rensalix.piece.PieceType;
import com.rensalix.render.RenderState;
import com.rensalix.board3.BaseBoardScreen;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ListenerFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderState> implements Factory {
  private final GameComponent<TYPE, MOVE, RENDER> module;

  private final Provider<ComponentBus<BoardModel<TYPE, Cell, Dimension>>> componentBusProvider;

  public ListenerFactory(GameComponent<TYPE, MOVE, RENDER> module,
      Provider<ComponentBus<BoardModel<TYPE, Cell, Dimension>>> componentBusProvider) {
    this.module = module;
    this.componentBusProvider = componentBusProvider;
  }

  @Override
  public Object get() {
    // Resolved once here. The method reference below binds this instance, so later changes to what
    // the provider returns do not redirect the forwarding.
    ComponentBus boardBus = componentBusProvider.get();
    // Repeated calls produce several screen buses, and they can all forward into one board bus if
    // the provider returns the same instance.
    ComponentBus screenBus = new ComponentBus<>();
    // Each screen given to the returned bus is passed on to the board bus.
    screenBus.subscribe((Consumer<BaseBoardScreen>) boardBus::register);
    return (ComponentBus) Preconditions.checkNotNull(screenBus, "Cannot return null from a non-@Nullable @Provides method");
  }
}
