/*
 * Decides what an Android back press does. With no activity set, it exits the libGDX app.
 * Otherwise it may first show a StartApp ad or offer the press to the interstitial, and the
 * interstitial can swallow the press.
 */
package com.rensalix.di;

import android.app.Activity;

import com.appbrain.h_2;
import com.badlogic.gdx.Gdx;
import com.rensalix.settings.AppSettings;
import com.rensalix.util.RandomUtils;
import com.startapp.android.publish.adsCommon.StartAppAd;

public final class BackPressHandler implements BackButtonHandler {
    private final AppSettings settings;

    /**
     * Both fields are public and are set from outside after construction; until activity is set,
     * every back press just exits.
     */
    public Activity activity;
    public h_2 interstitial;

    public BackPressHandler(AppSettings settings) {
        this.settings = settings;
    }

    @Override
    public void handleBackPress() {
        if (activity == null) {
            exitApp();
            return;
        }

        // Most back presses show a StartApp ad when it is enabled; otherwise the interstitial may consume the press.
        if (settings.isStartAppEnabled() && RandomUtils.percentChance(80)) {
            // The app still exits after this ad call, because this branch falls through to
            // exitApp.
            StartAppAd.onBackPressed(activity);
        } else if (interstitial != null && interstitial.b(activity)) {
            return;
        }

        exitApp();
    }

    private static void exitApp() {
        Gdx.app.exit();
    }

}
