/*
 * Dagger factory: each get call builds a new GameEventTracker around whatever AnalyticsTracker the
 * provider returns at that moment.
 */
package com.rensalix.analytics;

import javax.inject.Provider;

public final class GameEventTrackerFactory implements dagger.internal.Factory
{
    private final Provider<AnalyticsTracker> trackerProvider;

    public GameEventTrackerFactory(Provider<AnalyticsTracker> trackerProvider)
    {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final Object get()
    {
        return new GameEventTracker(this.trackerProvider.get());
    }
}
