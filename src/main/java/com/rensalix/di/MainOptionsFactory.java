/*
 * Supplies a new MainOptions built with its no-argument constructor on every call; nothing from
 * the module or other bindings feeds into it.
 */
package com.rensalix.di;

import com.rensalix.screens.MainScreen.MainOptions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainOptionsFactory implements Factory<MainOptions> {
  private final GameModule module;

  public MainOptionsFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public final MainOptions get() {
    return Preconditions.checkNotNull(
        new MainOptions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
