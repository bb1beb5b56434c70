/*
 * Serves the PreferencesSource from its provider under the Preferences type, so readers depend on
 * the interface while the provider decides which source instance is returned.
 */
package com.rensalix.di;

import com.rensalix.prefs.Preferences;
import com.rensalix.settings.PreferencesSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesFactory implements Factory<Preferences> {
  private final GameModule module;

  private final Provider<PreferencesSource> provider;

  public PreferencesFactory(GameModule module, Provider<PreferencesSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final Preferences get() {
    // A null from the provider throws a NullPointerException here.
    return Preconditions.checkNotNull(
        provider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
