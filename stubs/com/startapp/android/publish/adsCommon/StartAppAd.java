// Stand-in for the StartApp ads SDK (com.startapp.android.publish.adsCommon.StartAppAd): shows no ad.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

public final class StartAppAd {
    private StartAppAd() {
    }

    /**
     * Shows no ad; the activity may be null.
     */
    public static void onBackPressed(Activity activity) {
    }
}
