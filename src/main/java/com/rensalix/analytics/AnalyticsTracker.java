/*
 * Contract for sending analytics: screen views, tagged exceptions, and events by category and
 * action, optionally with a label or numeric value.
 */
package com.rensalix.analytics;

public interface AnalyticsTracker
{
    void trackScreen(String screen);

    void trackException(String tag, Exception exc);

    void trackEvent(String category, String event);

    void trackEventWithLabel(String category, String event, String label);

    void trackEventWithValue(String category, String event, long value);
}
