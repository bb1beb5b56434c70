/*
 * A Dagger factory that wraps its two stored providers in a new SplashDeps on each get() call.
 */
package com.rensalix.screens;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.app.AppContext;

/**
 * A provider for {@link SplashDeps}.
 */
public final class SplashDepsProvider implements dagger.internal.Factory<SplashDeps> {

  private final javax.inject.Provider<AppContext> loggerFactoryProvider;
  private final javax.inject.Provider<AssetManager> assetManagerProvider;

  @Override
  public final SplashDeps get() {
    // Neither provider's get() is called here, so no AppContext or AssetManager is built at this
    // point.
    return new SplashDeps(
        loggerFactoryProvider,
        assetManagerProvider);
  }

  public SplashDepsProvider(
      final javax.inject.Provider<AppContext> loggerFactoryProvider,
      final javax.inject.Provider<AssetManager> assetManagerProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.assetManagerProvider = assetManagerProvider;
  }
}
