/*
 * Exposes the LinesBoardPresenter from the injected provider as the Animatable, so callers receive
 * whatever that provider returns, whether shared or new.
 */
package com.rensalix.di;

import com.rensalix.LinesBoardPresenter;
import com.rensalix.render.Animatable;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnimatableFactory implements Factory<Animatable> {
  private final GameModule module;

  private final Provider<LinesBoardPresenter> provider;

  public AnimatableFactory(GameModule module, Provider<LinesBoardPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final Animatable get() {
    // checkNotNull throws a NullPointerException with this message if the provider yields null.
    return Preconditions.checkNotNull(
        provider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
