/*
 * Builds a new TieredDifficultyStore on every get from the app context, game settings, key-value
 * store and AI strategy providers.
 */
package com.rensalix.ad.ai;

import com.rensalix.s.session.AiStrategy;
import com.rensalix.app.AppContext;
import com.rensalix.settings.GameSettings;

import dagger.internal.Factory;
import javax.inject.Provider;
import storage.KeyValueStore;

public final class TieredDifficultyStoreFactory implements Factory {
  private final Provider<AppContext> appContext;

  private final Provider<GameSettings> gameSettings;

  private final Provider<KeyValueStore> store;

  private final Provider<AiStrategy> aiStrategy;

  public TieredDifficultyStoreFactory(Provider<AppContext> appContext,
      Provider<GameSettings> gameSettings, Provider<KeyValueStore> store,
      Provider<AiStrategy> aiStrategy) {
    this.appContext = appContext;
    this.gameSettings = gameSettings;
    this.store = store;
    this.aiStrategy = aiStrategy;
  }

  /**
   * No instance is kept here; all four providers are resolved only when get runs, so any sharing
   * depends on their scoping.
   */
  @Override
  public Object get() {
    return new TieredDifficultyStore(appContext.get(), gameSettings.get(), store.get(), aiStrategy.get());
  }
}
