/*
 * Always supplies the same ConfigStore.ONE_PLAYER constant, so every injection gets that value
 * whatever the module holds.
 */
package com.rensalix.di2;

import com.rensalix.ConfigStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerModeFactory implements Factory {
  private final SubModule module;

  public PlayerModeFactory(SubModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return (ConfigStore) Preconditions.checkNotNull(ConfigStore.ONE_PLAYER, "Cannot return null from a non-@Nullable @Provides method");
  }
}
