// Stand-in for Google Analytics (com.google.android.gms.analytics.GoogleAnalytics): hands out
// trackers that write their hits to the application log.
package com.google.android.gms.analytics;

import android.app.Activity;

public final class GoogleAnalytics {
    private static final GoogleAnalytics INSTANCE = new GoogleAnalytics();

    private GoogleAnalytics() {
    }

    /**
     * The activity is not used; it may be null on the desktop.
     */
    public static GoogleAnalytics getInstance(Activity activity) {
        return INSTANCE;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
