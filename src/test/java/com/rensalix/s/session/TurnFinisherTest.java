/*
 * Builds a TurnFinisher through TurnFinisherFactory around a given LinesGame and checks what
 * finishTurn does with it. Each test calls finisher() first, which installs a one-player session
 * in the shared AiStrategy, marks the shared TurnState active and registers it on a new
 * ComponentBus. It then wires the bus, the outcome list and the storage into the factory. The
 * assertions read back the posted events, that list, the TurnState and the storage.
 */
package com.rensalix.s.session;

import static com.rensalix.ad.ai.LinesGames.move;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3FileHandle;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Preferences;
import com.rensalix.ad.ai.LinesGame;
import com.rensalix.ad.ai.LinesGames;
import com.rensalix.common.bus.ComponentBus;
import com.rensalix.event.ErrorEventType;
import com.rensalix.event.TurnEndedEvent;
import com.rensalix.events.DefaultEventBus;
import com.rensalix.lines.LinesMoveResolverProvider;
import com.rensalix.outcome.TurnOutcome;
import com.rensalix.score.keys.ScoreKey;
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
import com.rensalix.settings.PreferencesSource;
import com.rensalix.turn.TurnState;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import storage.KeyValueStore;

/**
 * The end of a turn reports the board's outcome on the bus and to the outcome handler, and counts
 * a human win over the AI.
 */
public class TurnFinisherTest {
  /**
   * JUnit gives each test a new directory and deletes it afterwards, so the preferences file in
   * aHumanWinOverTheAiIsCounted never holds a count from an earlier run.
   */
  @Rule
  public final TemporaryFolder folder = new TemporaryFolder();

  /**
   * Holds the GameSession that finisher() installs; the test reads its settings back to compare
   * them by identity with the event's.
   */
  private final AiStrategy sessions = new AiStrategy();
  private final TurnState turn = new TurnState();
  private final DefaultEventBus<ErrorEventType> bus = new DefaultEventBus<>();
  /**
   * Receives every outcome passed to the TurnController's handler, since that handler is
   * shown::add.
   */
  private final List<TurnOutcome> shown = new ArrayList<>();

  /**
   * The end of a turn of this game, in a one-player game where the human plays FIRST.
   */
  @SuppressWarnings("unchecked")
  private TurnFinisher<LinesPieceType, Cell, Dimension, LinesPieceMove> finisher(final LinesGame game,
      final KeyValueStore storage) {
    // One player with the human on FIRST, so the AI is SECOND; this decides whose win counts as a
    // human win over the AI.
    sessions.setSession(new GameSession(TwoPlayerBoardGameSettings.onePlayer(
        GameSide.FIRST, AIDifficulty.MEDIUM, TimeConstraints.NO_TIME), "game"));
    // Starts the turn as active so that finishedBoardPostsItsOutcome can see finishTurn clear the
    // flag.
    turn.turnActive = true;
    final ComponentBus<TurnState> turns = new ComponentBus<>();
    turns.register(turn);
    // The move resolver wraps the given game, and the same storage is passed twice to Services;
    // with null storage nothing can be stored, which only works while no win is recorded.
    return new TurnFinisherFactory<LinesPieceType, Cell, Dimension, LinesPieceMove>(
        () -> new LinesMoveResolverProvider(StartStateBuilder::new, () -> game).get(),
        () -> new TurnController<LinesPieceMove>(() -> shown::add),
        () -> new Services(sessions, new GameSettings(true), new StartStateBuilder().getLogger(getClass()), storage, storage),
        () -> turns, () -> bus, () -> sessions).get();
  }

  @Test
  public void finishedBoardPostsItsOutcome() {
    final LinesGame game = LinesGames.lastMoveAhead();
    // After a1 to b1 the assertions below expect the board to be over with SECOND, the AI, as the
    // winner.
    game.makeMove(move("a1", "b1"));
    final List<ErrorEventType> posted = new ArrayList<>();
    bus.subscribe(posted::add);
    // The AI wins, so no win is recorded and no storage is needed.
    final TurnFinisher<LinesPieceType, Cell, Dimension, LinesPieceMove> finisher = finisher(game, null);
    assertTrue(finisher.isGameOver());
    finisher.finishTurn();

    // Exactly one event must be posted per finished turn, and it must be a TurnEndedEvent, or the
    // cast fails.
    assertEquals(1, posted.size());
    final TurnEndedEvent ended = (TurnEndedEvent) posted.get(0);
    assertTrue(ended.outcome.isGameOver());
    assertEquals(GameSide.SECOND, ended.outcome.winner);
    assertSame(sessions.getSession().settings, ended.settings);
    // The handler gets the same outcome object the event carries, and gets it only once.
    assertEquals(Collections.singletonList(ended.outcome), shown);
    assertFalse(turn.turnActive);
  }

  @Test
  public void aHumanWinOverTheAiIsCounted() {
    final KeyValueStore storage = new PreferencesSource(new Lwjgl3Preferences(
        new Lwjgl3FileHandle(new File(folder.getRoot(), "p"), Files.FileType.Absolute)));
    final TurnFinisher<LinesPieceType, Cell, Dimension, LinesPieceMove> finisher =
        finisher(LinesGames.lastMoveAhead(), storage);
    // No move is played: the loser is set straight on the TurnState, and SECOND is the AI's side,
    // so finishTurn treats the turn as a human win.
    turn.loser = GameSide.SECOND;
    finisher.finishTurn();

    // A single human win over the AI raises AI_WINS from nothing to 1.
    assertEquals(1, storage.get(ScoreKey.AI_WINS));
  }
}
