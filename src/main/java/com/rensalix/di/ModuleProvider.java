/*
 * Dagger Factory for AnalyticsTracker. It asks trackerProvider for a GoogleAnalyticsTracker,
 * routes it through AppModule2's pass-through method and rejects a null result.
 */
package com.rensalix.di;

import com.rensalix.analytics.AnalyticsTracker;
import com.rensalix.analytics.GoogleAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleProvider implements Factory<AnalyticsTracker> {
  private final AppModule2 appModule;

  private final Provider<GoogleAnalyticsTracker> trackerProvider;

  public ModuleProvider(AppModule2 appModule, Provider<GoogleAnalyticsTracker> trackerProvider) {
    this.appModule = appModule;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public final AnalyticsTracker get() {
    // checkNotNull throws NullPointerException with this message when the provider yields null.
    // The static call does not touch appModule.
    return Preconditions.checkNotNull(
        AppModule2.provideAnalyticsTracker(trackerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
