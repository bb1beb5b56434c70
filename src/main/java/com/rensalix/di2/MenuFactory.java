/*
 * Supplies the Menu binding with the turn finisher object from its provider, so the menu binding
 * resolves to whatever that provider yields.
 */
package com.rensalix.di2;

import com.rensalix.menu.Menu;
import com.rensalix.s.session.TurnFinisher;
import com.rensalix.piece.PieceType;
import com.rensalix.render.RenderState;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MenuFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderState> implements Factory {
  private final GameComponent<TYPE, MOVE, RENDER> module;

  private final Provider<TurnFinisher<TYPE, Cell, Dimension, MOVE>> turnFinisherProvider;

  public MenuFactory(GameComponent<TYPE, MOVE, RENDER> module,
      Provider<TurnFinisher<TYPE, Cell, Dimension, MOVE>> turnFinisherProvider) {
    this.module = module;
    this.turnFinisherProvider = turnFinisherProvider;
  }

  @Override
  public Object get() {
    // A null finisher throws NullPointerException with this message, and one that does not
    // implement Menu throws ClassCastException; both happen at injection time.
    return (Menu) Preconditions.checkNotNull(turnFinisherProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
