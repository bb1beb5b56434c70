/*
 * Always returns the BoardFactory.GOOGLE_PLAY constant, so the choice is fixed in code and never
 * read from settings or other bindings.
 */
package com.rensalix.di;

import com.rensalix.store.BoardFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreFactory implements Factory<BoardFactory> {
  private final CoreModule module;

  public StoreFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public final BoardFactory get() {
    return Preconditions.checkNotNull(
        BoardFactory.GOOGLE_PLAY,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
