// Stand-in for the Google Analytics tracker (com.google.android.gms.analytics.Tracker): writes each
// hit it is sent to the application log instead of sending it.
package com.google.android.gms.analytics;

import com.badlogic.gdx.Gdx;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Tracker {
    private static final String TAG = "Analytics";

    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    /**
     * Sets the screen name that goes with the hits sent after it.
     */
    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /**
     * Sends a hit built by one of the HitBuilders.
     */
    public void send(Map<String, String> hit) {
        Map<String, String> params = new LinkedHashMap<>(hit);
        if (screenName != null) {
            params.put("screen", screenName);
        }
        String message = trackingId + " " + params;
        if (Gdx.app != null) {
            Gdx.app.log(TAG, message);
        } else {
            System.out.println(TAG + ": " + message);
        }
    }
}
