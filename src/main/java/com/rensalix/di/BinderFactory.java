/*
 * Provides a Binder by constructing a new BinderImpl on each call, so two requests never get the
 * same instance unless a caller keeps one.
 */
package com.rensalix.di;

import com.rensalix.binder.Binder;
import com.rensalix.binder.BinderImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BinderFactory implements Factory<Binder> {
  private final GameModule module;

  public BinderFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public final Binder get() {
    return Preconditions.checkNotNull(
        new BinderImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
