package com.rensalix.di;

import com.rensalix.serializable.tile.Dimension;
import com.rensalix.sizing.Grid;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class XGridFactory implements Factory<Grid.SizeHolder> {
  private final GameModule module;

  public XGridFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public final Grid.SizeHolder get() {
    // Starts from a 0 by 0 size; a new holder is returned on every get() call.
    return Preconditions.checkNotNull(
        new Grid.SizeHolder(Dimension.of(0, 0)),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
