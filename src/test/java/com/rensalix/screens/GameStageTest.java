/*
 * Drives the full application built by LinesComponent, finding buttons and labels by their type
 * and text and firing their click listeners directly. The component and stage are static: start()
 * builds them once, waits out the splash screen and checks that the main screen shows a 9 by 9
 * board with balls on it. Before each test the game is restarted. Every access to the stage runs
 * inside GlTestSupport.run. Animations advance by calling stage.act with fixed frame times up to a
 * frame limit.
 */
package com.rensalix.screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.rensalix.GlTestSupport;
import com.rensalix.a.inject.TypedImage;
import com.rensalix.board3.BoardActor;
import com.rensalix.di.AppModule2;
import com.rensalix.ad.ai.LinesGames;
import com.rensalix.di.LinesComponent;
import com.rensalix.event.EventType;
import com.rensalix.geometry.Point;
import com.rensalix.grid.GridPoint;
import com.rensalix.serializable.lines.models.LinesInitialState;
import com.rensalix.serializable.lines.models.LinesPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The game as the start builds it: the component's engine, driven through its buttons and keys.
 */
public class GameStageTest {
    /**
     * Shared by every test, so any state a test leaves behind that restartGame does not reset
     * carries into the next test.
     */
    private static LinesComponent component;
    private static GameStage stage;

    @BeforeClass
    public static void start() throws InterruptedException {
        GlTestSupport.run(() -> {
            component = LinesComponent.create(new AppModule2(null));
            component.getApplication().create();
            // The stage is reached as the input processor the application registered, cast to
            // GameStage.
            stage = (GameStage) Gdx.input.getInputProcessor();
            assertTrue(stage.currentScreen() instanceof SplashScreen);
        });
        // The splash stays 0.8 s, then the main screen comes.
        Thread.sleep(1500);
        GlTestSupport.run(() -> {
            assertSame(stage.main, stage.currentScreen());
            assertEquals(Dimension.of(9, 9), stage.game.getBoard().getDimension());
            // A positive grown count shows that balls were already placed on the new board.
            assertTrue(stage.game.getGrownCount() > 0);
        });
    }

    @Before
    public void onTheMainScreen() {
        // Restarting before each test keeps the results independent of the order in which the
        // tests run on the shared stage.
        GlTestSupport.run(() -> stage.restartGame());
    }

    @Test
    public void newGameFromTheMenuStartsAGame() {
        GlTestSupport.run(() -> {
            // A move is played first so that starting a new game has something to undo; afterwards
            // the history is back to a single entry and the score to 0.
            playAMove();
            click(stage, "Menu");
            click(stage, "New Game");
            assertTrue(stage.currentScreen() instanceof GameScreen);
            click(stage.currentScreen(), "Play");
            assertSame(stage.main, stage.currentScreen());
            assertEquals(1, stage.game.getMoveHistory().size());
            assertEquals(0, stage.game.getScore());
        });
    }

    @Test
    public void aSavedGameLoadsBack() {
        GlTestSupport.run(() -> {
            playAMove();
            final List<Integer> saved = snapshot();
            click(stage, "Menu");
            click(stage, "Save Game");
            stage.restartGame();
            // Checks that the restart really changed the board, so the equality after loading
            // proves that the load, and not chance, restored the saved state.
            assertNotEquals(saved, snapshot());
            click(stage, "Menu");
            click(stage, "Load Game");
            assertSame(stage.main, stage.currentScreen());
            assertEquals(saved, snapshot());
        });
    }

    @Test
    public void undoRestoresTheBoard() {
        GlTestSupport.run(() -> {
            final List<Integer> before = snapshot();
            playAMove();
            assertNotEquals(before, snapshot());
            click(stage, "Undo");
            assertEquals(before, snapshot());
        });
    }

    @Test
    public void theTutorialPlaysItsFirstMove() {
        final AtomicBoolean scored = new AtomicBoolean();
        GlTestSupport.run(() -> {
            // compareAndSet(false, x) only writes while the flag is false, so the first SCORING
            // event sets it to true and later events cannot turn it back to false.
            component.getEventBus().subscribe(event -> scored.compareAndSet(false, event.getType() == EventType.SCORING));
            click(stage, "Menu");
            click(stage, "Tutorial");
            assertSame(stage.tutorial, stage.currentScreen());
            final BoardActor<?> board = (BoardActor<?>) find(stage.tutorial, BoardActor.class, null);
            // The ball count of the first step's set-up, compared after Repeat to show that the
            // board went back to it.
            final int setUp = balls(board);
            // The finger shows the first step's move, which clears a line.
            for (int frame = 0; frame < 600 && !scored.get(); frame++) {
                stage.act(1 / 30f);
            }
            assertTrue(scored.get());
            // Repeat while that move plays: the old run ends there, the board keeps the first
            // step's set-up, and the finger shows its move again, from b1 to h3 (h3's point, offset
            // as the finger is).
            click(stage.tutorial, "Repeat");
            // Clears the latch so that only a scoring event after Repeat can set it again.
            scored.set(false);
            // One second of frames lets Repeat take effect before the balls are counted.
            for (int frame = 0; frame < 30; frame++) {
                stage.act(1 / 30f);
            }
            assertEquals(setUp, balls(board));
            for (int frame = 0; frame < 600 && !scored.get(); frame++) {
                stage.act(1 / 30f);
            }
            assertTrue(scored.get());
            Actor finger = null;
            for (Actor child : board.getChildren()) {
                // getClass() == Image.class ignores Image subclasses such as the ball images, so
                // this keeps the last plain Image child of the board.
                finger = child.getClass() == Image.class ? child : finger;
            }
            final Point h3 = board.gridToScreen(GridPoint.of(1.5f, 7.3f));
            // The centre of the finger must be within 1 unit of that point on each axis.
            assertEquals(h3.x, finger.getX() + finger.getWidth() / 2, 1f);
            assertEquals(h3.y, finger.getY() + finger.getHeight() / 2, 1f);
            click(stage.tutorial, "Close");
            assertFalse(stage.tutorial.isVisible());
        });
    }

    @Test
    public void theHudTapsDimThePreviewRestartAndShowTheBest() {
        final List<EventType> events = new ArrayList<>();
        GlTestSupport.run(() -> {
            component.getEventBus().subscribe(event -> events.add(event.getType()));
            final Label difficulty = findLabel(stage.main, "**");
            // The preview is the first visible Image in the same parent as the difficulty label,
            // which is found by its text "**".
            final Actor preview = find(difficulty.getParent(), Image.class, null);
            tap(preview);
            stage.act(0.5f);
            // Each tap toggles the preview's alpha, to about 0.03 and then back to 1, and half a
            // second lets the fade finish; the tolerance is 0.01.
            assertEquals(0.03f, preview.getColor().a, 0.01f);
            tap(preview);
            stage.act(0.5f);
            assertEquals(1f, preview.getColor().a, 0.01f);
            tap(findLabel(stage.main, "888888"));
            assertTrue(events.contains(EventType.SHOW_LEADERBOARD));
            playAMove();
            tap(difficulty);
            // A tap on the difficulty label after a move must post RESTART, RESET and NEW_GAME, in
            // any order, and leave a single history entry.
            assertTrue(events.containsAll(Arrays.asList(EventType.RESTART, EventType.RESET, EventType.NEW_GAME)));
            assertEquals(1, stage.game.getMoveHistory().size());
        });
    }

    @Test
    public void aFullBoardEndsTheGameAndRefreshStartsAnew() {
        GlTestSupport.run(() -> {
            // Replaces the board with a preset initial state, and showGame makes the screen show
            // it before the move is tried.
            stage.game.makeMove(LinesPieceMove.initialState(new LinesInitialState(LinesGames.lastMoveAheadEntries())));
            stage.showGame();
            assertTrue(stage.tryMove(Cell.of(0, 0), Cell.of(0, 1)));
            // At most 300 frames, which is 10 s, for the move to finish animating.
            for (int frame = 0; frame < 300 && stage.presenter.isAnimating(); frame++) {
                stage.act(1 / 30f);
            }
            assertNotNull(findLabel(stage.main, "Game Over!"));
            click(stage, "Refresh");
            assertFalse(stage.game.getOutcome().isGameOver());
            // findLabel only sees visible actors, so null means that the Game Over label is hidden
            // or gone.
            assertNull(findLabel(stage.main, "Game Over!"));
        });
    }

    @Test
    public void theBackKeyLeavesAScreenThenTheGame() {
        GlTestSupport.run(() -> {
            final Application app = Gdx.app;
            final List<String> exits = new ArrayList<>();
            // A proxy takes the place of Gdx.app; it only records calls to exit and does nothing
            // for any other method.
            Gdx.app = (Application) Proxy.newProxyInstance(Application.class.getClassLoader(),
                    new Class<?>[] {Application.class}, (proxy, method, args) -> {
                        if (method.getName().equals("exit")) {
                            exits.add("exit");
                        }
                        return null;
                    });
            try {
                click(stage, "Menu");
                // Escape on the menu goes back to the main screen without exiting; only a second
                // Escape, on the main screen, calls exit.
                stage.keyDown(Input.Keys.ESCAPE);
                assertSame(stage.main, stage.currentScreen());
                assertTrue(exits.isEmpty());
                stage.keyDown(Input.Keys.ESCAPE);
                assertFalse(exits.isEmpty());
            } finally {
                // Restoring the real Application in finally keeps it in place for the shared app
                // and later tests even when an assertion fails.
                Gdx.app = app;
            }
        });
    }

    // Moves the first grown ball that can move, and plays the move to its end.
    private static void playAMove() {
        // Tries every from and to pair in the board's cell order, 81 times 81 pairs on a 9 by 9
        // board, and stops at the first one accepted.
        for (Cell from : stage.game.getBoard().getDimension()) {
            for (Cell to : stage.game.getBoard().getDimension()) {
                // The && means tryMove is called only for moves the game already finds valid.
                if (stage.game.isValidMove(LinesPieceMove.of(from, to)) && stage.tryMove(from, to)) {
                    for (int frame = 0; frame < 300 && stage.presenter.isAnimating(); frame++) {
                        stage.act(1 / 30f);
                    }
                    assertFalse(stage.presenter.isAnimating());
                    return;
                }
            }
        }
        // Reached only when no pair on the whole board is a valid move.
        throw new AssertionError("No move");
    }

    // Every cell's piece, then the score and the next colours.
    private static List<Integer> snapshot() {
        // The list holds one entry per cell, then the score, then the next colours' ordinals, so
        // two snapshots are equal only if all of these match in the same order.
        final List<Integer> state = new ArrayList<>();
        for (Cell cell : stage.game.getBoard().getDimension()) {
            state.add(stage.game.getBoard().getPieceIndex(cell));
        }
        state.add(stage.game.getScore());
        stage.game.getNextColors().forEach(color -> state.add(color.ordinal()));
        return state;
    }

    private static void click(Object root, String text) {
        // A Group is searched directly; anything else, such as the stage, is searched from the
        // stage's root.
        final Actor button = find(root instanceof Group ? (Group) root : stage.getRoot(), TextButton.class, text);
        if (button == null) {
            throw new AssertionError("No button " + text);
        }
        // Only click listeners run, at the point (0, 0), so no touch or other input listeners take
        // part.
        clicked(button, 0, 0);
    }

    // A tap on the middle of the actor reaches whatever the stage finds there.
    private static void tap(Actor target) {
        // The actor's centre in stage coordinates, for example (50, 20) for a 100 by 40 actor,
        // before conversion from local coordinates.
        final Vector2 point = target.localToStageCoordinates(new Vector2(target.getWidth() / 2, target.getHeight() / 2));
        Actor actor = stage.hit(point.x, point.y, true);
        // Climbs from the actor hit at that point through its parents until one has a click
        // listener, so a tap on a child such as a label reaches the actor that listens.
        while (!clicked(actor, point.x, point.y)) {
            actor = actor.getParent();
        }
    }

    // Runs the actor's click listeners; false when it has none.
    private static boolean clicked(Actor actor, float x, float y) {
        boolean any = false;
        for (com.badlogic.gdx.scenes.scene2d.EventListener listener : actor.getListeners()) {
            if (listener instanceof ClickListener) {
                ((ClickListener) listener).clicked(new InputEvent(), x, y);
                any = true;
            }
        }
        return any;
    }

    // The balls that the group and the groups in it show.
    private static int balls(Group group) {
        int count = 0;
        for (Actor child : group.getChildren()) {
            // A TypedImage counts as one ball and is not searched inside; any other Group is
            // searched recursively; other actors add 0. Visibility is not checked here.
            count += child instanceof TypedImage ? 1 : child instanceof Group ? balls((Group) child) : 0;
        }
        return count;
    }

    private static Label findLabel(Group root, String text) {
        return (Label) find(root, Label.class, text);
    }

    // The first visible actor of this type, with this text when one is given, or null.
    private static Actor find(Group group, Class<? extends Actor> type, String text) {
        // Depth first in child order; an invisible actor is skipped together with everything
        // inside it.
        for (Actor actor : group.getChildren()) {
            Actor found = null;
            if (actor.isVisible() && type.isInstance(actor)) {
                final CharSequence shown = actor instanceof TextButton ? ((TextButton) actor).getText()
                        : actor instanceof Label ? ((Label) actor).getText() : null;
                // For actors that are neither TextButton nor Label the text is null, so a given
                // text can only match buttons and labels.
                found = text == null || text.equals(String.valueOf(shown)) ? actor : null;
            }
            // Searching continues inside an actor that is of the type but has other text; a
            // TextButton is a Group, so the Label inside it can still be found.
            if (found == null && actor.isVisible() && actor instanceof Group) {
                found = find((Group) actor, type, text);
            }
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
