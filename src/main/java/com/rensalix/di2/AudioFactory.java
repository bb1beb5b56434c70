/*
 * Supplies the audio player binding by handing out the AI strategy object itself, so both bindings
 * resolve to whatever that provider returns.
 */
package com.rensalix.di2;

import com.rensalix.game.AudioPlayer;
import com.rensalix.s.session.AiStrategy;
import com.rensalix.piece.PieceType;
import com.rensalix.render.RenderState;
import com.rensalix.serializable.move.PieceMove;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AudioFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderState> implements Factory {
  private final GameComponent<TYPE, MOVE, RENDER> module;

  private final Provider<AiStrategy> aiStrategyProvider;

  public AudioFactory(GameComponent<TYPE, MOVE, RENDER> module,
      Provider<AiStrategy> aiStrategyProvider) {
    this.module = module;
    this.aiStrategyProvider = aiStrategyProvider;
  }

  @Override
  public Object get() {
    // Null from the provider raises NullPointerException; an object that does not implement
    // AudioPlayer fails the cast with ClassCastException.
    return (AudioPlayer) Preconditions.checkNotNull(aiStrategyProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
