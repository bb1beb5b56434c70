/*
 * Supplies the Measurer by delegating to the static Measurers.create, taking no input from other
 * bindings; whether results are shared depends on that method.
 */
package com.rensalix.di;

import com.rensalix.board3.Measurer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeasurerFactory implements Factory<Measurer> {
  private final GameModule module;

  public MeasurerFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public final Measurer get() {
    return Preconditions.checkNotNull(
        Measurers.create(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
