/*
 * Hands out the Codecs.DEFAULT constant as the Codec, so every caller receives that same object
 * rather than a newly built one.
 */
package com.rensalix.di;

import com.rensalix.codec.Codec;
import com.rensalix.codec.Codecs;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CodecFactory implements Factory<Codec> {
  private final GameModule module;

  public CodecFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public final Codec get() {
    return Preconditions.checkNotNull(
        Codecs.DEFAULT,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
