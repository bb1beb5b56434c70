/*
 * Supplies a newly constructed ComponentBus on every call, so each injection point gets its own
 * bus rather than a shared one.
 */
package com.rensalix.di2;

import com.rensalix.common.bus.ComponentBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultCollectionFactory implements Factory {
  private final GameModule module;

  public DefaultCollectionFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return (ComponentBus) Preconditions.checkNotNull(new ComponentBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
