/*
 * Dagger factory that builds a new LinesMoveResolver on each get from the current AppContext and
 * AiGame. The same engine instance goes to both the superclass and the resolver's own field.
 */
package com.rensalix.lines;

import com.rensalix.ad.ai.AiGame;
import com.rensalix.app.AppContext;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LinesMoveResolverProvider implements Factory<LinesMoveResolver> {

  private final Provider<AppContext> loggerFactoryProvider;
  private final Provider<AiGame> engineProvider;

  @Override
  public LinesMoveResolver get() {
    return new LinesMoveResolver(loggerFactoryProvider.get(), engineProvider.get());
  }

  public LinesMoveResolverProvider(Provider<AppContext> loggerFactoryProvider,
                                   Provider<AiGame> engineProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.engineProvider = engineProvider;
  }
}
