/*
 * Assembles a LinesGame on every call to get from seven injected dependencies, each held as a
 * provider. Nothing is cached, so each call yields a distinct object.
 */
package com.rensalix.ad.ai;

import com.rensalix.ad.b.banner.GameConfig;
import com.rensalix.app.AppContext;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AiControllerFactory implements Factory {
  private final Provider<AppContext> appContext;

  private final Provider<InitialState> initialState;

  private final Provider<DifficultyStore> difficultyStore;

  private final Provider<GameConfig> gameConfig;

  private final Provider<RandomSource> randomSource;

  private final Provider<ChanceRoll> chanceRoll;

  private final Provider<LuckyBallPicker> luckyBallPicker;

  public AiControllerFactory(Provider<AppContext> appContext,
      Provider<InitialState> initialState,
      Provider<DifficultyStore> difficultyStore,
      Provider<GameConfig> gameConfig,
      Provider<RandomSource> randomSource, Provider<ChanceRoll> chanceRoll,
      Provider<LuckyBallPicker> luckyBallPicker) {
    this.appContext = appContext;
    this.initialState = initialState;
    this.difficultyStore = difficultyStore;
    this.gameConfig = gameConfig;
    this.randomSource = randomSource;
    this.chanceRoll = chanceRoll;
    this.luckyBallPicker = luckyBallPicker;
  }

  /**
   * Six providers are resolved at the moment of the call. Whether two games share, for example,
   * the same GameConfig therefore depends only on how those providers are scoped.
   */
  @Override
  public Object get() {
    // The picker is handed over as a provider, not resolved here.
    return new LinesGame(appContext.get(), initialState.get(), difficultyStore.get(), gameConfig.get(), randomSource.get(), chanceRoll.get(), luckyBallPicker);
  }
}
