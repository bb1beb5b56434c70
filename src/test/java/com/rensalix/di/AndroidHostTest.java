/*
 * Runs under Robolectric with a real Activity and a proxy Gdx.app that records "tag: message" for
 * each two-argument log call and "exit" for each exit call, returning null for every call. One
 * test builds the analytics tracker from the Activity and checks its screen hit is logged; two
 * others check that a back press with an h_2 as interstitial exits exactly once, with and without
 * the Activity set.
 */
package com.rensalix.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.appbrain.h_2;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.rensalix.analytics.EventLabel;
import com.rensalix.analytics.GoogleAnalyticsTracker;
import com.rensalix.analytics.GoogleAnalyticsTrackerFactory;
import com.rensalix.session.StartStateBuilder;
import com.rensalix.settings.AppSettings;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Android-hosted parts, with an Activity; the libGDX application only records logs and exits.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidHostTest {
    private final List<String> calls = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Gdx.app = (Application) Proxy.newProxyInstance(Application.class.getClassLoader(),
                new Class<?>[] {Application.class}, (proxy, method, args) -> {
                    // Only the two-argument form of log is recorded; the form with a Throwable has
                    // three arguments.
                    if (method.getName().equals("log") && args.length == 2) {
                        calls.add(args[0] + ": " + args[1]);
                    } else if (method.getName().equals("exit")) {
                        calls.add("exit");
                    }
                    return null;
                });
    }

    @After
    public void tearDown() {
        // Cleared so that later tests in the same JVM do not see this recording proxy.
        Gdx.app = null;
    }

    @Test
    public void screenHitReachesTheTrackerMadeFromTheActivity() {
        GoogleAnalyticsTracker tracker = (GoogleAnalyticsTracker) new GoogleAnalyticsTrackerFactory(
                StartStateBuilder::new,
                () -> AppModule2.provideTracker(activity, new EventLabel("UA-TEST"))).get();

        tracker.trackScreen("MenuScreen");

        // The expected text is the tag, then the tracker id and the hit's fields as the tracker
        // logs them.
        assertTrue(calls.toString(), calls.contains("Analytics: UA-TEST {type=screenview, screen=MenuScreen}"));
    }

    @Test
    public void backPressWithAnActivityExitsWhenNoAdIsShown() {
        BackPressHandler handler = (BackPressHandler) new BackPressHandlerFactory(() -> new AppSettings(false)).get();
        handler.activity = activity;
        handler.interstitial = new h_2();

        handler.handleBackPress();

        // Counting exits, rather than checking that one is present, also catches a second exit.
        assertEquals(1, calls.stream().filter("exit"::equals).count());
    }

    @Test
    public void backPressBeforeTheActivityIsSetExitsOnce() {
        BackPressHandler handler = (BackPressHandler) new BackPressHandlerFactory(() -> new AppSettings(false)).get();
        // The activity field is left unset here.
        handler.interstitial = new h_2();

        handler.handleBackPress();

        assertEquals(1, calls.stream().filter("exit"::equals).count());
    }
}
