/*
 * Returns the rules engine from its provider as the line rules binding, so both bindings resolve
 * to the same provided object.
 */
package com.rensalix.di2;

import com.rensalix.rules.LineRules;
import com.rensalix.piece.PieceType;
import com.rensalix.render.RenderState;
import com.rensalix.rules.RulesEngine;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RendererFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderState> implements Factory {
  private final GameComponent<TYPE, MOVE, RENDER> module;

  private final Provider<RulesEngine<TYPE, Cell, Dimension, MOVE>> rulesEngineProvider;

  public RendererFactory(GameComponent<TYPE, MOVE, RENDER> module,
      Provider<RulesEngine<TYPE, Cell, Dimension, MOVE>> rulesEngineProvider) {
    this.module = module;
    this.rulesEngineProvider = rulesEngineProvider;
  }

  @Override
  public Object get() {
    // The cast checks only the raw LineRules type, and TYPE, Cell and Dimension go unchecked
    // through erasure. A null engine throws NullPointerException before the cast.
    return (LineRules<TYPE, Cell, Dimension>) Preconditions.checkNotNull(rulesEngineProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
