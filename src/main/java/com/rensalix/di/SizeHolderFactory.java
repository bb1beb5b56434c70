/*
 * Supplies a new SizeHolder seeded with a 0 by 0 Dimension on every call, so each holder starts at
 * zero in both dimensions rather than at the 9 by 9 board size.
 */
package com.rensalix.di;

import com.rensalix.serializable.tile.Dimension;
import com.rensalix.board3.BoardActor.SizeHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SizeHolderFactory implements Factory<SizeHolder> {
  private final GameModule module;

  public SizeHolderFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public final SizeHolder get() {
    return Preconditions.checkNotNull(
        new SizeHolder(Dimension.of(0, 0)),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
