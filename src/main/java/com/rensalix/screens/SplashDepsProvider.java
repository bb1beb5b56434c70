package com.rensalix.screens;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.logging.AppContext;

/**
 * A provider for {@link SplashDeps}.
 */
public final class SplashDepsProvider implements a.a.c_2<SplashDeps> {

  private final javax.a.a_2<AppContext> loggerFactoryProvider;
  private final javax.a.a_2<AssetManager> assetManagerProvider;

  @Override
  public final SplashDeps get() {
    // Passes the providers themselves, not their values, so nothing is resolved until a SplashDeps
    // user calls get.
    return new SplashDeps(
        loggerFactoryProvider,
        assetManagerProvider);
  }

  public SplashDepsProvider(
      final javax.a.a_2<AppContext> loggerFactoryProvider,
      final javax.a.a_2<AssetManager> assetManagerProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.assetManagerProvider = assetManagerProvider;
  }
}
