/*
 * Exposes MainScreen.DefaultLayout under the Layout interface by returning the provider's result,
 * so consumers of Layout never name the concrete class.
 */
package com.rensalix.di;

import com.rensalix.screens.MainScreen.DefaultLayout;
import com.rensalix.screens.MainScreen.Layout;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LayoutFactory implements Factory<Layout> {
  private final GameModule module;

  private final Provider<DefaultLayout> provider;

  public LayoutFactory(GameModule module, Provider<DefaultLayout> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final Layout get() {
    // A null from the provider fails here with a NullPointerException instead of reaching
    // consumers.
    return Preconditions.checkNotNull(
        provider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
