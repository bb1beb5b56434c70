/*
 * Binds the ChanceRoll interface to ChanceRollImpl by returning whatever the injected provider
 * yields, so the provider's own binding decides whether callers share one instance.
 */
package com.rensalix.di;

import com.rensalix.ad.ai.ChanceRoll;
import com.rensalix.ad.ai.ChanceRollImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChanceRollFactory implements Factory<ChanceRoll> {
  private final GameModule module;

  private final Provider<ChanceRollImpl> provider;

  public ChanceRollFactory(GameModule module, Provider<ChanceRollImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final ChanceRoll get() {
    return Preconditions.checkNotNull(
        provider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
