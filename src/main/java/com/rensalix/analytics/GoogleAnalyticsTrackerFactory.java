/*
 * Dagger factory for GoogleAnalyticsTracker. Each get call asks both providers for a value, the
 * AppContext first and the Tracker second, and passes them to a new tracker instance. No instance
 * is kept between calls.
 */
package com.rensalix.analytics;

import com.rensalix.app.AppContext;

import javax.inject.Provider;

public final class GoogleAnalyticsTrackerFactory implements dagger.internal.Factory
{
    private final Provider<AppContext> logFactory;
    private final Provider<com.google.android.gms.analytics.Tracker> trackerProvider;

    public GoogleAnalyticsTrackerFactory(Provider<AppContext> logFactory,
                                         Provider<com.google.android.gms.analytics.Tracker> trackerProvider)
    {
        this.logFactory = logFactory;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final Object get()
    {
        return new GoogleAnalyticsTracker(this.logFactory.get(),
                                          this.trackerProvider.get());
    }
}
