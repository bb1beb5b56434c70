/*
 * Generic variant of the bus factories: get returns a new raw ComponentBus each time, whatever
 * TYPE, MOVE and RENDER the component declares, so callers receive an unparameterised bus.
 */
package com.rensalix.di2;

import com.rensalix.common.bus.ComponentBus;
import com.rensalix.piece.PieceType;
import com.rensalix.render.RenderState;
import com.rensalix.serializable.move.PieceMove;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderState> implements Factory {
  private final GameComponent<TYPE, MOVE, RENDER> module;

  public DefaultFactory(GameComponent<TYPE, MOVE, RENDER> module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return (ComponentBus) Preconditions.checkNotNull(new ComponentBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
