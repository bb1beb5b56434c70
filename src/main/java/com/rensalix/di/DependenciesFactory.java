/*
 * Dagger Factory that builds a TutorialTable.Dependencies from eight injected providers. Each get
 * asks every provider for a value and passes the eight values to the Dependencies constructor in
 * its parameter order.
 */
package com.rensalix.di;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.app.AppContext;
import com.rensalix.board3.Measurer;
import com.rensalix.ad.ai.ChanceRoll;
import com.rensalix.ad.ai.LuckyBallPicker;
import com.rensalix.ad.ai.RandomSource;
import com.rensalix.event.ErrorEventType;
import com.rensalix.event.EventBus;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.settings.AnimationSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Fields are kept in the same order as the Dependencies constructor parameters so that get can
 * pass them straight through.
 */
public final class DependenciesFactory implements Factory<TutorialTable.Dependencies> {
  /**
   * Supplies the AppContext that Session hands to the game, resolver and presenter.
   */
  private final Provider<AppContext> appContextProvider;

  private final Provider<RandomSource> randomSourceProvider;

  private final Provider<EventBus<ErrorEventType>> eventBusProvider;

  private final Provider<AssetManager> assetsProvider;

  private final Provider<Measurer<LinesPieceType>> measurerProvider;

  private final Provider<AnimationSettings> animationSettingsProvider;

  /**
   * Its value reaches the game only through DependencyProvider, which reads it back out of the
   * bundle.
   */
  private final Provider<LuckyBallPicker> luckyPickerProvider;

  private final Provider<ChanceRoll> chanceRollProvider;

  public DependenciesFactory(Provider<AppContext> appContextProvider,
      Provider<RandomSource> randomSourceProvider,
      Provider<EventBus<ErrorEventType>> eventBusProvider,
      Provider<AssetManager> assetsProvider,
      Provider<Measurer<LinesPieceType>> measurerProvider,
      Provider<AnimationSettings> animationSettingsProvider,
      Provider<LuckyBallPicker> luckyPickerProvider,
      Provider<ChanceRoll> chanceRollProvider) {
    this.appContextProvider = appContextProvider;
    this.randomSourceProvider = randomSourceProvider;
    this.eventBusProvider = eventBusProvider;
    this.assetsProvider = assetsProvider;
    this.measurerProvider = measurerProvider;
    this.animationSettingsProvider = animationSettingsProvider;
    this.luckyPickerProvider = luckyPickerProvider;
    this.chanceRollProvider = chanceRollProvider;
  }

  /**
   * Each call makes a new Dependencies and calls get on every provider again. Whether the bundles
   * share objects therefore depends on each provider's scoping. A provider that fails or throws
   * stops the whole build, since the calls run in argument order.
   */
  @Override
  public final TutorialTable.Dependencies get() {
    return new TutorialTable.Dependencies(
        appContextProvider.get(),
        randomSourceProvider.get(),
        eventBusProvider.get(),
        assetsProvider.get(),
        measurerProvider.get(),
        animationSettingsProvider.get(),
        luckyPickerProvider.get(),
        chanceRollProvider.get());
  }
}
