// Stand-in for the AppBrain interstitial (com.appbrain): shows no ad.
package com.appbrain;

import android.app.Activity;

public final class h_2 {
    /**
     * Shows no interstitial, so it answers false: the back press is not consumed.
     */
    public boolean b(Activity activity) {
        return false;
    }
}
