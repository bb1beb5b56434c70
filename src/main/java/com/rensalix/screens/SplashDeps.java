package com.rensalix.screens;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.logging.AppContext;

/**
 * Holds the providers used to create a {@link SplashScreen}.
 */
public final class SplashDeps {

  public final javax.a.a_2<AppContext> loggerFactoryProvider;
  public final javax.a.a_2<AssetManager> assetManagerProvider;

  public SplashDeps(
      final javax.a.a_2<AppContext> loggerFactoryProvider,
      final javax.a.a_2<AssetManager> assetManagerProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.assetManagerProvider = assetManagerProvider;
  }
}
