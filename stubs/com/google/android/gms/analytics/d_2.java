// Stand-in for the Google Analytics hit builders: each builder collects the hit's fields in a map
// that Tracker.a(Map) writes to the log.
package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class d_2 {
    private d_2() {
    }

    /**
     * Builds an event hit.
     */
    public static final class a_2 {
        private final Map<String, String> hit = new LinkedHashMap<>();

        public a_2() {
            hit.put("type", "event");
        }

        public a_2 a(String category) {
            hit.put("category", category);
            return this;
        }

        public a_2 b(String action) {
            hit.put("action", action);
            return this;
        }

        public a_2 c(String label) {
            hit.put("label", label);
            return this;
        }

        public a_2 a(long value) {
            hit.put("value", Long.toString(value));
            return this;
        }

        public Map<String, String> a() {
            return new LinkedHashMap<>(hit);
        }
    }

    /**
     * Builds an exception hit.
     */
    public static final class b_2 {
        private final Map<String, String> hit = new LinkedHashMap<>();

        public b_2() {
            hit.put("type", "exception");
        }

        public b_2 a(String description) {
            hit.put("description", description);
            return this;
        }

        /**
         * Takes no value, so it leaves the hit as it is.
         */
        public b_2 b() {
            return this;
        }

        public Map<String, String> a() {
            return new LinkedHashMap<>(hit);
        }
    }

    /**
     * Builds a screen-view hit.
     */
    public static final class d_3 {
        public Map<String, String> a() {
            Map<String, String> hit = new LinkedHashMap<>();
            hit.put("type", "screenview");
            return hit;
        }
    }
}
