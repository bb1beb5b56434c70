/*
 * Returns a separate new ComponentBus from each get call; nothing is cached, so two consumers
 * never receive the same bus from here.
 */
package com.rensalix.di2;

import com.rensalix.common.bus.ComponentBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultListFactory implements Factory {
  private final GameModule module;

  public DefaultListFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return (ComponentBus) Preconditions.checkNotNull(new ComponentBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
