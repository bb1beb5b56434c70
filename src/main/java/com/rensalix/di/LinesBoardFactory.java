package com.rensalix.di;

import com.rensalix.board.Board;
import com.rensalix.lines.LinesMoveResolver;
import com.rensalix.serializable.lines.models.LinesPieceMove;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LinesBoardFactory implements Factory<Board<LinesPieceType, Cell, Dimension, LinesPieceMove>> {
  private final GameModule module;

  private final Provider<LinesMoveResolver> provider;

  public LinesBoardFactory(GameModule module, Provider<LinesMoveResolver> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final Board<LinesPieceType, Cell, Dimension, LinesPieceMove> get() {
    // The Lines Board is served by LinesMoveResolver; keep its generic arguments matching
    // PieceGameFactory, which binds PieceGame with the same four types.
    return Preconditions.checkNotNull(
        provider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
