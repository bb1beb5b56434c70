/*
 * Checks that events posted on a DefaultEventBus reach the analytics tracker through the listener
 * GameEventTrackerFactory makes, by replacing Gdx.app with a proxy that records each log under the
 * tag "Analytics". An error reported through the exception logger travels the same bus. Six events
 * go in and five hits are expected, in order.
 */
package com.rensalix.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.rensalix.event.ErrorEventType;
import com.rensalix.event.EventBus;
import com.rensalix.event.EventListener;
import com.rensalix.event.EventType;
import com.rensalix.event.ShowLeaderboardEvent;
import com.rensalix.event.TurnEndedEvent;
import com.rensalix.events.DefaultEventBus;
import com.rensalix.logging.ErrorHandler;
import com.rensalix.logging.ExceptionLoggerFactory;
import com.rensalix.outcome.TurnOutcome;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.session.StartStateBuilder;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;

/**
 * Events posted on the bus reach the analytics tracker through GameEventTracker.
 */
public class GameEventTrackerTest {
  private final List<String> hits = new ArrayList<>();
  /**
   * Captured when the test instance is made, and put back after each test so the proxy does not
   * outlive it.
   */
  private final Application application = Gdx.app;

  @After
  public void restoreApplication() {
    Gdx.app = application;
  }

  @Test
  public void trackedEventsReachTheAnalyticsTracker() {
    // The analytics stand-in logs each hit it is sent under the tag "Analytics"; a running
    // application (GL tests) still gets every call.
    Gdx.app = (Application) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Application.class},
        (proxy, method, args) -> {
          if (method.getName().equals("log") && "Analytics".equals(args[0])) {
            hits.add((String) args[1]);
          }
          // Forwards every call to the captured application when there is one, so a GL test run
          // keeps its real logging; otherwise each call returns null.
          return application == null ? null : method.invoke(application, args);
        });
    final EventBus<ErrorEventType> bus = new DefaultEventBus<>();
    final AnalyticsTracker tracker = (AnalyticsTracker) new GoogleAnalyticsTrackerFactory(StartStateBuilder::new,
        () -> GoogleAnalytics.getInstance(null).newTracker("UA-1")).get();
    // The raw EventListener cast lets the factory's listener join a bus typed on ErrorEventType.
    bus.addListener((EventListener) new GameEventTrackerFactory(() -> tracker).get());

    bus.post(new ErrorEventType(EventType.NEW_GAME));
    bus.post(new ErrorEventType(EventType.UNDO_CLICK));
    ((ErrorHandler) new ExceptionLoggerFactory(() -> bus).get()).onError("load", new IllegalStateException("boom"));
    // A one-player game at HARD won by SECOND is expected to be tracked as lost_to_AI_HARD.
    bus.post(new TurnEndedEvent(TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.HARD,
        TimeConstraints.NO_TIME), TurnOutcome.winner(GameSide.SECOND)));
    bus.post(new ShowLeaderboardEvent("best"));
    // This sixth event must add no hit, because the size check below allows only five.
    bus.post(new ErrorEventType(EventType.THRESHOLD_EXCEEDED));

    final String[] expected = {"category=game_events, action=new_game", "category=ui_events, action=undo_click",
        "description=load. Message: boom", "category=game_events, action=lost_to_AI_HARD",
        "category=ui_events, action=show_leaderboard_best"};
    // The size check prints every hit on failure; after it, each hit only has to contain its
    // expected part, in the same order.
    assertEquals(hits.toString(), expected.length, hits.size());
    for (int i = 0; i < expected.length; i++) {
      assertTrue(hits.get(i), hits.get(i).contains(expected[i]));
    }
  }
}
