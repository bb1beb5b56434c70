/*
 * Supplies the player controller binding with the object from the controller provider, returned as
 * is after a null check.
 */
package com.rensalix.di2;

import com.rensalix.controller.ControllerProvider;
import com.rensalix.piece.PieceType;
import com.rensalix.player.Controller;
import com.rensalix.render.RenderState;
import com.rensalix.serializable.move.PieceMove;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ControllerFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderState> implements Factory {
  private final GameComponent<TYPE, MOVE, RENDER> module;

  private final Provider<ControllerProvider<MOVE, RENDER>> controllerProvider;

  public ControllerFactory(GameComponent<TYPE, MOVE, RENDER> module,
      Provider<ControllerProvider<MOVE, RENDER>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public Object get() {
    // Only the raw Controller type is checked at runtime, and the MOVE argument is an unchecked
    // cast, so a mismatch can surface later where a move is used. A null result throws
    // NullPointerException.
    return (Controller<MOVE>) Preconditions.checkNotNull(controllerProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
