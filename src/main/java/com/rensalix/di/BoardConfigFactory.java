/*
 * Supplies the game configuration as a GameConfig built from a 9 by 9 Dimension plus the fixed
 * arguments 3 and true, created afresh on every call.
 */
package com.rensalix.di;

import com.rensalix.ad.b.banner.GameConfig;
import com.rensalix.serializable.tile.Dimension;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BoardConfigFactory implements Factory<GameConfig> {
  private final GameModule module;

  public BoardConfigFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public final GameConfig get() {
    return Preconditions.checkNotNull(
        new GameConfig(Dimension.of(9, 9), 3, true),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
