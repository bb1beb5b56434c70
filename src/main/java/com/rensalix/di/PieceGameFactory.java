package com.rensalix.di;

import com.rensalix.game.PieceGame;
import com.rensalix.ad.ai.LinesGame;
import com.rensalix.serializable.lines.models.LinesPieceMove;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PieceGameFactory implements Factory<PieceGame<LinesPieceType, Cell, Dimension, LinesPieceMove>> {
  private final GameModule module;

  private final Provider<LinesGame> provider;

  public PieceGameFactory(GameModule module, Provider<LinesGame> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final PieceGame<LinesPieceType, Cell, Dimension, LinesPieceMove> get() {
    // LinesGame is exposed as the generic PieceGame; its four type arguments must stay in step
    // with the Board binding in LinesBoardFactory, which uses the same ones.
    return Preconditions.checkNotNull(
        provider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
