/*
 * Assembles DefaultAnimationSettings from three parts taken out of a PreferencesParts bundle: a
 * source, defaults and overrides.
 */
package com.rensalix.di;

import com.rensalix.settings.AnimationSettings;
import com.rensalix.settings.DefaultAnimationSettings;
import com.rensalix.settings.PreferencesParts;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnimationSettingsFactory implements Factory<AnimationSettings> {
  private final GameModule module;

  private final Provider<PreferencesParts> provider;

  public AnimationSettingsFactory(GameModule module, Provider<PreferencesParts> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final AnimationSettings get() {
    // One bundle is fetched per call, and each of its three inner providers is asked once, in the
    // order source, defaults, overrides, which is the order the constructor receives them.
    PreferencesParts parts = provider.get();
    return Preconditions.checkNotNull(
        new DefaultAnimationSettings(
            parts.sourceProvider.get(), parts.defaultsProvider.get(), parts.overridesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
