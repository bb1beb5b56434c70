/*
 * Binds the DifficultyStore interface to TieredDifficultyStore by returning the injected
 * provider's result, so callers depend only on the interface while the provider controls
 * construction and sharing.
 */
package com.rensalix.di;

import com.rensalix.ad.ai.DifficultyStore;
import com.rensalix.ad.ai.TieredDifficultyStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DifficultyStoreFactory implements Factory<DifficultyStore> {
  private final GameModule module;

  private final Provider<TieredDifficultyStore> provider;

  public DifficultyStoreFactory(GameModule module, Provider<TieredDifficultyStore> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final DifficultyStore get() {
    return Preconditions.checkNotNull(
        provider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
