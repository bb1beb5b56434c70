/*
 * Implements AnalyticsTracker on the Google Analytics Android Tracker. Each method first writes a
 * line through a logger obtained for this class from the AppContext, then builds and sends one hit
 * through the injected Tracker. Events map category and action straight across, with an optional
 * label or value. Exceptions and screen views use their own hit builders.
 */
package com.rensalix.analytics;

import com.rensalix.app.AppContext;
import com.rensalix.logging.AppLogger;

public final class GoogleAnalyticsTracker implements AnalyticsTracker
{
    private final com.google.android.gms.analytics.Tracker tracker;
    private final AppLogger log;

    public GoogleAnalyticsTracker(AppContext logFactory,
                                  com.google.android.gms.analytics.Tracker tracker)
    {
        this.log = logFactory.getLogger(getClass());
        this.tracker = tracker;
    }

    @Override
    public final void trackEvent(String category, String event)
    {
        this.log.log("Log category = %s, event = %s",
                     category,
                     event);

        this.tracker.send(new com.google.android.gms.analytics.HitBuilders.EventBuilder().setCategory(category).setAction(event).build());
    }

    @Override
    public final void trackEventWithLabel(String category, String event, String label)
    {
        this.log.log("Log category = %s, event = %s, label = %s",
                     category,
                     event,
                     label);

        this.tracker.send(new com.google.android.gms.analytics.HitBuilders.EventBuilder().setCategory(category).setAction(event).setLabel(label).build());
    }

    @Override
    public final void trackEventWithValue(String category, String event, long l)
    {
        this.log.log("Log category = %s, event = %s, value = %d",
                     category,
                     event,
                     l);

        this.tracker.send(new com.google.android.gms.analytics.HitBuilders.EventBuilder().setCategory(category).setAction(event).setValue(l).build());
    }

    @Override
    public final void trackException(String tag, Exception exc)
    {
        // exc must be non-null, since getMessage is called on it here and again below. A null
        // message appears as the text "null".
        this.log.log("Log exception: tag = %s message = %s",
                     tag,
                     exc.getMessage());

        // The description reads "tag. Message: text", and the hit is marked non-fatal.
        this.tracker.send(new com.google.android.gms.analytics.HitBuilders.ExceptionBuilder().setDescription(tag + ". Message: " + exc.getMessage()).setFatal(false).build());
    }

    @Override
    public final void trackScreen(String id)
    {
        this.log.log("Log screen view: screen = %s", id);

        // The name is set on the tracker before sending because a screen view hit takes its name
        // from tracker state. It stays set for later hits sent through this tracker.
        this.tracker.setScreenName(id);
        this.tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
    }
}
