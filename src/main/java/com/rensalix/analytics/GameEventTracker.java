/*
 * Turns app events into calls on the injected AnalyticsTracker. The event type picks the route.
 * Types in gameEvents go out under "game_events" and types in uiEvents under "ui_events", each
 * with the lowercase type as the action. A few other types are cast to their concrete event class
 * to read extra data. Any other type sends nothing. The only state is the tracker and the two
 * fixed sets.
 */
package com.rensalix.analytics;

import com.google.common.collect.ImmutableSet;
import com.rensalix.event.ErrorEvent;
import com.rensalix.event.Event;
import com.rensalix.event.EventListener;
import com.rensalix.event.EventType;
import com.rensalix.event.ErrorEventType;
import com.rensalix.event.NewOnlineGameEvent;
import com.rensalix.event.ScoreSubmittedEvent;
import com.rensalix.event.ShowLeaderboardEvent;
import com.rensalix.event.TurnEndedEvent;
import com.rensalix.outcome.TurnOutcome;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import java.util.Locale;
import java.util.Set;

public final class GameEventTracker implements EventListener
{
    private final AnalyticsTracker tracker;
    /**
     * Types sent as a plain game_events hit. These sets are checked before the switch below.
     */
    private static final Set<EventType> gameEvents = ImmutableSet.
            <EventType>builder().
            add(EventType.NEW_GAME).
            add(EventType.GAME_SAVED).
            add(EventType.GAME_LOADED).
            add(EventType.ONLINE_GAME_LOADED).
            add(EventType.GAME_LOADED_FAILURE).
            add(EventType.ONLINE_GAME_LOADED_FAILURE).
            add(EventType.ONLINE_GAME_TURN_RECEIVED).
            add(EventType.ONLINE_GAME_TURN_RECEIVED_FAILURE).
            add(EventType.ONLINE_GAME_TURN_RECEIVED_INVALID).
            add(EventType.GAME_SERVICES_SIGNED_IN).
            add(EventType.SURRENDER_SUCCEEDED).
            add(EventType.SURRENDER_FAILED).build();

    /**
     * Types sent as a plain ui_events hit, named by the lowercase type.
     */
    private static final Set<EventType> uiEvents = ImmutableSet.
            <EventType>builder().
            add(EventType.QUICK_MATCH_CLICK).
            add(EventType.RATE_CLICK).
            add(EventType.MORE_APPS_CLICK).
            add(EventType.UNDO_CLICK).
            add(EventType.REMATCH_CLICK).
            add(EventType.PLAYER_INDICATOR_CLICKED).
            add(EventType.GAME_SHARING).build();

    public GameEventTracker(AnalyticsTracker tracker)
    {
        this.tracker = tracker;
    }

    @Override
    public final void onEvent(Event evt)
    {
        // Every event passed in must be an ErrorEventType, or this cast throws ClassCastException.
        ErrorEventType gameEvent = (ErrorEventType) evt;
        // Locale.ROOT keeps lowercasing independent of the device language, so a string form like
        // NEW_GAME turns into new_game on every device.
        String category = gameEvent.getType().toString().toLowerCase(Locale.ROOT);

        if (gameEvents.contains(gameEvent.getType()))
        {
            trackGameEvent(category);
        }
        else if (uiEvents.contains(gameEvent.getType()))
        {
            trackUiEvent(category);
        }
        else
        {
            // Only types in neither set reach here. The switch has no default, so unlisted types
            // are dropped.
            switch (gameEvent.getType())
            {
                case NEW_ONLINE_GAME:
                    // Two hits go out: the generic new_online_game one, then one saying whether
                    // auto matching was requested.
                    trackGameEvent(category);
                    int opt = ((NewOnlineGameEvent) gameEvent).autoMatchPlayers;
                    // A positive count such as 2 becomes the value of
                    // new_online_game_with_auto_matching. Zero or a negative count sends the
                    // unvalued without-auto-matching event.
                    if (opt > 0)
                        tracker.trackEventWithValue("game_events", "new_online_game_with_auto_matching", opt);
                    else
                        tracker.trackEvent("game_events", "new_online_game_without_auto_matching");
                    break;

                case SCORE_SUBMITTED:
                    ScoreSubmittedEvent ev = (ScoreSubmittedEvent) gameEvent;
                    // The action is the lowercase type, an underscore and the leaderboard, with
                    // the score carried as the value.
                    tracker.trackEventWithValue("game_events", category + "_" + ev.leaderboard, ev.score);
                    break;

                case GAME_EXCEPTION:
                    ErrorEvent ev3 = (ErrorEvent) gameEvent;
                    // Reported through trackException with the event's tag and exception, not as
                    // an event.
                    tracker.trackException(ev3.tag, ev3.exception);
                    break;

                case TWO_PLAYER_GAME_ENDED:
                    TurnEndedEvent ev2 = (TurnEndedEvent) gameEvent;
                    TurnOutcome outcome = ev2.outcome;
                    // Outcomes that are not game over send nothing.
                    if (outcome.isGameOver()) {
                        TwoPlayerBoardGameSettings p = ev2.settings;
                        GameSide winner = outcome.winner;
                        GameSettingsType gameSettingsType = p.getType();
                        String gameResult;

                        // A null winner is handled below as a draw.
                        if (winner != null)
                        {
                            GameSide loser = winner.opponent();
                            // Human against AI reports a win or loss with the difficulty's string
                            // form appended, e.g. won_AI_ followed by it.
                            if (p.isHuman(winner) && p.isAI(loser))
                            {
                                gameResult = "won_AI_" + ev2.settings.getDifficulty();
                            }
                            else if (p.isAI(winner) && p.isHuman(loser))
                            {
                                gameResult = "lost_to_AI_" + ev2.settings.getDifficulty();
                            }
                            else
                            {
                                // Two humans or two AIs give a finish event chosen by settings
                                // type: TWO_PLAYER gives finish_two_player_game, and any other
                                // type gives finish_online_game.
                                gameResult = gameSettingsType == GameSettingsType.TWO_PLAYER ?
                                        "finish_two_player_game" : "finish_online_game";
                            }
                        }
                        else
                        {
                            // For a draw, ONE_PLAYER gives draw_AI_ plus the difficulty,
                            // TWO_PLAYER gives draw_two_player_game, and every other type gives
                            // draw_online_game.
                            gameResult = gameSettingsType == GameSettingsType.ONE_PLAYER ? "draw_AI_" + ev2.settings.getDifficulty() :
                                    (gameSettingsType == GameSettingsType.TWO_PLAYER ? "draw_two_player_game" : "draw_online_game");
                        }

                        tracker.trackEvent("game_events", gameResult);
                    }
                    break;

                case SHOW_LEADERBOARD:
                    // Leaderboard views count as UI events, named by the lowercase type, an
                    // underscore and the leaderboard.
                    trackUiEvent(category + "_" + ((ShowLeaderboardEvent) gameEvent).leaderboard);
                    break;
            }
        }
    }

    private void trackGameEvent(String category)
    {
        tracker.trackEvent("game_events", category);
    }

    private void trackUiEvent(String t)
    {
        tracker.trackEvent("ui_events", t);
    }
}
