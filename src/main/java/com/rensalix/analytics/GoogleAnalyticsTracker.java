package com.rensalix.analytics;

import com.rensalix.app.AppContext;
import com.rensalix.logging.AppLogger;

/**
 * Every method first writes to the app log, then hands the built hit to the tracker.
 */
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

        this.tracker.a(new com.google.android.gms.analytics.d_2.a_2().a(category).b(event).a());
    }

    @Override
    public final void trackEventWithLabel(String category, String event, String label)
    {
        this.log.log("Log category = %s, event = %s, label = %s",
                     category,
                     event,
                     label);

        this.tracker.a(new com.google.android.gms.analytics.d_2.a_2().a(category).b(event).c(label).a());
    }

    @Override
    public final void trackEventWithValue(String category, String event, long l)
    {
        this.log.log("Log category = %s, event = %s, value = %d",
                     category,
                     event,
                     l);

        this.tracker.a(new com.google.android.gms.analytics.d_2.a_2().a(category).b(event).a(l).a());
    }

    @Override
    public final void trackException(String tag, Exception exc)
    {
        // A null message appears as "null" in both the log and the sent description; exc itself
        // must not be null.
        this.log.log("Log exception: tag = %s message = %s",
                     tag,
                     exc.getMessage());

        // The description joins tag and message. For example, tag "load" with message "timeout"
        // gives "load. Message: timeout".
        this.tracker.a(new com.google.android.gms.analytics.d_2.b_2().a(tag + ". Message: " + exc.getMessage()).b().a());
    }

    @Override
    public final void trackScreen(String id)
    {
        this.log.log("Log screen view: screen = %s", id);

        // The id goes to the tracker before the screen hit is sent.
        this.tracker.a(id);
        this.tracker.a(new com.google.android.gms.analytics.d_2.d_3().a());
    }
}
