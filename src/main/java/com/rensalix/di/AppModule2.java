/*
 * Dagger-style provider methods that wire the app's service, store, platform, analytics and widget
 * types to concrete objects. Most methods are static and only pick or wrap their arguments. Store
 * and platform choices both depend on the BoardFactory value. Pass-through methods such as
 * provideProcessor bind an implementation to the type that callers ask for.
 */
package com.rensalix.di;

import android.app.Activity;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.rensalix.analytics.AnalyticsTracker;
import com.rensalix.analytics.EventLabel;
import com.rensalix.analytics.GoogleAnalyticsTracker;
import com.rensalix.store.BoardFactory;
import com.rensalix.processing.Processor;
import com.rensalix.services.FallbackPlatformService;
import com.rensalix.services.GooglePlayPlatformService;
import com.rensalix.services.PlatformService;
import com.rensalix.services.QueryService;
import com.rensalix.services.ServiceProcessor;
import com.rensalix.services.factory.DefaultService;
import com.rensalix.services.factory.ServiceProvider;
import com.rensalix.services.factory.ServiceRegistry;
import com.rensalix.store.AmazonStoreClient;
import com.rensalix.store.DefaultStoreClient;
import com.rensalix.store.GooglePlayStoreClient;
import com.rensalix.store.StoreClient;
import com.rensalix.widget.ActivityWidget;

public class AppModule2 {

  final Activity activity;

  public AppModule2(Activity activity) {
    this.activity = activity;
  }

  /**
   * Wraps the one DefaultService in a DelegateFactory, so every service this provider creates is
   * that same instance, whatever settings are passed.
   */
  static ServiceProvider provideServiceProvider(DefaultService provider) {
    return new ServiceProvider(new DelegateFactory(provider));
  }

  /**
   * Unlike the provider above, the registry's creator builds a new QueryService for each settings
   * value. All of them share the client, storage and executor taken from query.
   */
  static ServiceRegistry provideServiceRegistry(QueryService.Params query) {
    return new ServiceRegistry(settings -> new QueryService(query.client,
                                                                  query.storage,
                                                                  query.executor,
                                                                  settings));
  }

  /**
   * Returns its argument unchanged, so anyone asking for a Processor gets the ServiceProcessor
   * instance.
   */
  static Processor provideProcessor(ServiceProcessor processor) {
    return processor;
  }

  static TextService provideTextService(Text text) {
    return text;
  }

  /**
   * GOOGLE_PLAY selects googlePlay and AMAZON selects amazon. Every other BoardFactory value falls
   * to desktop. A null platform throws NullPointerException at the switch, because Java switches
   * on an enum call ordinal().
   */
  static StoreClient provideStoreClient(BoardFactory platform,
                        GooglePlayStoreClient googlePlay,
                        AmazonStoreClient amazon,
                        DefaultStoreClient desktop) {
    final StoreClient client;
    switch (platform) {
      case GOOGLE_PLAY:
        client = googlePlay;
        break;
      case AMAZON:
        client = amazon;
        break;
      default:
        client = desktop;
        break;
    }
    return client;
  }

  /**
   * Only GOOGLE_PLAY gets the Google Play service. Any other value gets the fallback, and so does
   * null, since the != comparison does not dereference it.
   */
  static PlatformService providePlatformService(BoardFactory platform,
                                 GooglePlayPlatformService googlePlay,
                                 FallbackPlatformService other) {
    return platform != BoardFactory.GOOGLE_PLAY ? other : googlePlay;
  }

  /**
   * The widget is handed out with enabled set to false; turning it on is left to whoever receives
   * it.
   */
  static ActivityWidget provideActivityWidget(Activity activity) {
    ActivityWidget widget = new ActivityWidget(activity);
    widget.enabled = false;
    return widget;
  }

  /**
   * Each call creates a new Tracker from the process-wide GoogleAnalytics instance, with
   * eventLabel.value as the tracking id.
   */
  static Tracker provideTracker(Activity activity,
                                                    EventLabel eventLabel) {
    return GoogleAnalytics.getInstance(activity).newTracker(eventLabel.value);
  }

  static AnalyticsTracker provideAnalyticsTracker(GoogleAnalyticsTracker tracker) {
    return tracker;
  }

  /**
   * A fixed developer name string.
   */
  static String provideDeveloperName() {
    return "Example Games";
  }
}
