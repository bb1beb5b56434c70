/*
 * Dagger factory that builds a new LinesMoveCodec on each get, using the GameConfig supplied at
 * that moment, whose dimension drives cell indexing.
 */
package com.rensalix.lines;

import com.rensalix.ad.b.banner.GameConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LinesMoveCodecProvider implements Factory<LinesMoveCodec> {

  private final Provider<GameConfig> mappingProvider;

  @Override
  public LinesMoveCodec get() {
    return new LinesMoveCodec(mappingProvider.get());
  }

  public LinesMoveCodecProvider(Provider<GameConfig> mappingProvider) {
    this.mappingProvider = mappingProvider;
  }
}
