/*
 * Dagger factory for Adapter: each get constructs a new Adapter without dependencies and passes it
 * through a non-null check.
 */
package com.rensalix.di;

import com.rensalix.binder.services.Adapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterFactory implements Factory<Adapter> {
  private final GameModule module;

  public AdapterFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public final Adapter get() {
    return Preconditions.checkNotNull(
        new Adapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
