/*
 * Exposes LinesMoveCodec as the MoveResolver for LinesPieceMove by returning the injected
 * provider's result, which requires that class to be a MoveResolver<LinesPieceMove> for this to
 * compile.
 */
package com.rensalix.di;

import com.rensalix.lines.LinesMoveCodec;
import com.rensalix.moves.MoveResolver;
import com.rensalix.serializable.lines.models.LinesPieceMove;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PieceMoveListFactory implements Factory<MoveResolver<LinesPieceMove>> {
  private final GameModule module;

  private final Provider<LinesMoveCodec> provider;

  public PieceMoveListFactory(GameModule module, Provider<LinesMoveCodec> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final MoveResolver<LinesPieceMove> get() {
    // The provider is asked on every call, so whether callers share a codec depends on how
    // LinesMoveCodec is bound.
    return Preconditions.checkNotNull(
        provider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
