package com.rensalix.s.session;

import static com.rensalix.ad.ai.LinesGames.move;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.rensalix.ad.ai.LinesGame;
import com.rensalix.ad.ai.LinesGames;
import com.rensalix.common.bus.ComponentBus;
import com.rensalix.event.ErrorEventType;
import com.rensalix.event.TurnEndedEvent;
import com.rensalix.events.DefaultEventBus;
import com.rensalix.lines.LinesMoveResolverProvider;
import com.rensalix.outcome.TurnOutcome;
import com.rensalix.serializable.lines.models.LinesPieceMove;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.session.StartStateBuilder;
import com.rensalix.settings.GameSettings;
import com.rensalix.turn.TurnState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/**
 * The end of a turn reports the board's outcome on the bus and to the outcome handler.
 */
public class TurnFinisherTest {

  @Test
  @SuppressWarnings("unchecked")
  public void finishedBoardPostsItsOutcome() {
    final LinesGame game = LinesGames.lastMoveAhead();
    game.makeMove(move("a1", "b1"));
    final AiStrategy sessions = new AiStrategy();
    sessions.setSession(new GameSession(TwoPlayerBoardGameSettings.onePlayer(
        GameSide.FIRST, AIDifficulty.MEDIUM, TimeConstraints.NO_TIME), "game"));
    final TurnState turn = new TurnState();
    turn.turnActive = true;
    final ComponentBus<TurnState> turns = new ComponentBus<>();
    turns.register(turn);
    final DefaultEventBus<ErrorEventType> bus = new DefaultEventBus<>();
    final List<ErrorEventType> posted = new ArrayList<>();
    bus.subscribe(posted::add);
    final List<TurnOutcome> shown = new ArrayList<>();
    final TurnFinisher<LinesPieceType, Cell, Dimension, LinesPieceMove> finisher =
        new TurnFinisherFactory<LinesPieceType, Cell, Dimension, LinesPieceMove>(
            () -> new LinesMoveResolverProvider(StartStateBuilder::new, () -> game).get(),
            () -> new TurnController<LinesPieceMove>(() -> shown::add),
            // The AI wins, so no win is recorded and no storage is needed.
            () -> new Services(sessions, new GameSettings(true), new StartStateBuilder().getLogger(getClass()), null, null),
            () -> turns, () -> bus, () -> sessions).get();
    assertTrue(finisher.isGameOver());
    finisher.finishTurn();

    assertEquals(1, posted.size());
    final TurnEndedEvent ended = (TurnEndedEvent) posted.get(0);
    assertTrue(ended.outcome.isGameOver());
    assertEquals(GameSide.SECOND, ended.outcome.winner);
    assertSame(sessions.getSession().settings, ended.settings);
    assertEquals(Collections.singletonList(ended.outcome), shown);
    assertFalse(turn.turnActive);
  }
}
