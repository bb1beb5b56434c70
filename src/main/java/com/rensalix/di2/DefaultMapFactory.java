/*
 * Each get constructs another ComponentBus, so the binding is unscoped here and callers cannot
 * rely on sharing one instance.
 */
package com.rensalix.di2;

import com.rensalix.common.bus.ComponentBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultMapFactory implements Factory {
  private final GameModule module;

  public DefaultMapFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return (ComponentBus) Preconditions.checkNotNull(new ComponentBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
