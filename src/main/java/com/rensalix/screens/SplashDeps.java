/*
 * Holds the AppContext and AssetManager providers as public final fields; each value is resolved
 * only when get() is called on its provider.
 */
package com.rensalix.screens;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.app.AppContext;

/**
 * Holds the providers used to create a {@link SplashScreen}.
 */
public final class SplashDeps {

  public final javax.inject.Provider<AppContext> loggerFactoryProvider;
  public final javax.inject.Provider<AssetManager> assetManagerProvider;

  public SplashDeps(
      final javax.inject.Provider<AppContext> loggerFactoryProvider,
      final javax.inject.Provider<AssetManager> assetManagerProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.assetManagerProvider = assetManagerProvider;
  }
}
