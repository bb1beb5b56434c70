package com.rensalix.widget;

import android.app.Activity;

/**
 * A widget of the hosting Activity; enabled unless switched off.
 */
public final class ActivityWidget {
    private final Activity activity;

    public boolean enabled = true;

    public ActivityWidget(Activity activity) {
        this.activity = activity;
    }
}
