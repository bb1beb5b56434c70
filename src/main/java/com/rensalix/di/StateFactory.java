/*
 * Makes EmptyState the State bound for injection by returning whatever its provider yields, so
 * anything asking for State receives the EmptyState implementation.
 */
package com.rensalix.di;

import com.rensalix.input.EmptyState;
import com.rensalix.input.State;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StateFactory implements Factory<State> {
  private final GameModule module;

  private final Provider<EmptyState> provider;

  public StateFactory(GameModule module, Provider<EmptyState> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final State get() {
    // A null from the provider throws a NullPointerException here.
    return Preconditions.checkNotNull(
        provider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
