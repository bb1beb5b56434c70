package com.rensalix.screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.rensalix.GlTestSupport;
import com.rensalix.di.AppModule2;
import com.rensalix.di.LinesComponent;
import com.rensalix.event.EventType;
import com.rensalix.serializable.lines.models.LinesPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The game as the start builds it: the component's engine, driven through its buttons and keys.
 */
public class GameStageTest {
    private static LinesComponent component;
    private static GameStage stage;

    @BeforeClass
    public static void start() throws InterruptedException {
        GlTestSupport.run(() -> {
            component = LinesComponent.create(new AppModule2(null));
            component.getApplication().create();
            stage = (GameStage) Gdx.input.getInputProcessor();
            assertTrue(stage.currentScreen() instanceof SplashScreen);
        });
        // The splash stays 0.8 s, then the main screen comes.
        Thread.sleep(1500);
        GlTestSupport.run(() -> {
            assertSame(stage.main, stage.currentScreen());
            assertEquals(Dimension.of(9, 9), stage.game.getBoard().getDimension());
            assertTrue(stage.game.getGrownCount() > 0);
        });
    }

    @Before
    public void onTheMainScreen() {
        GlTestSupport.run(() -> stage.restartGame());
    }

    @Test
    public void newGameFromTheMenuStartsAGame() {
        GlTestSupport.run(() -> {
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
            component.getPageGate().subscribe(event -> scored.compareAndSet(false, event.getType() == EventType.SCORING));
            click(stage, "Menu");
            click(stage, "Tutorial");
            assertSame(stage.tutorial, stage.currentScreen());
            // The finger shows the first step's move, which clears a line.
            for (int frame = 0; frame < 600 && !scored.get(); frame++) {
                stage.act(1 / 30f);
            }
            assertTrue(scored.get());
            click(stage.tutorial, "Close");
            assertFalse(stage.tutorial.isVisible());
        });
    }

    @Test
    public void theBackKeyLeavesAScreenThenTheGame() {
        GlTestSupport.run(() -> {
            final Application app = Gdx.app;
            final List<String> exits = new ArrayList<>();
            Gdx.app = (Application) Proxy.newProxyInstance(Application.class.getClassLoader(),
                    new Class<?>[] {Application.class}, (proxy, method, args) -> {
                        if (method.getName().equals("exit")) {
                            exits.add("exit");
                        }
                        return null;
                    });
            try {
                click(stage, "Menu");
                stage.keyDown(Input.Keys.ESCAPE);
                assertSame(stage.main, stage.currentScreen());
                assertTrue(exits.isEmpty());
                stage.keyDown(Input.Keys.ESCAPE);
                assertFalse(exits.isEmpty());
            } finally {
                Gdx.app = app;
            }
        });
    }

    // Moves the first grown ball that can move, and plays the move to its end.
    private static void playAMove() {
        for (Cell from : stage.game.getBoard().getDimension()) {
            for (Cell to : stage.game.getBoard().getDimension()) {
                if (stage.game.isValidMove(LinesPieceMove.of(from, to)) && stage.tryMove(from, to)) {
                    for (int frame = 0; frame < 300 && stage.presenter.isAnimating(); frame++) {
                        stage.act(1 / 30f);
                    }
                    assertFalse(stage.presenter.isAnimating());
                    return;
                }
            }
        }
        throw new AssertionError("No move");
    }

    // Every cell's piece, then the score and the next colours.
    private static List<Integer> snapshot() {
        final List<Integer> state = new ArrayList<>();
        for (Cell cell : stage.game.getBoard().getDimension()) {
            state.add(stage.game.getBoard().getPieceIndex(cell));
        }
        state.add(stage.game.getScore());
        stage.game.getNextColors().forEach(color -> state.add(color.ordinal()));
        return state;
    }

    private static void click(Object root, String text) {
        final Actor button = find(root instanceof Group ? (Group) root : stage.getRoot(), text);
        if (button == null) {
            throw new AssertionError("No button " + text);
        }
        for (com.badlogic.gdx.scenes.scene2d.EventListener listener : button.getListeners()) {
            if (listener instanceof ClickListener) {
                ((ClickListener) listener).clicked(new InputEvent(), 0, 0);
            }
        }
    }

    // The visible button with this text, or null.
    private static Actor find(Group group, String text) {
        for (Actor actor : group.getChildren()) {
            Actor found = null;
            if (actor.isVisible() && actor instanceof TextButton) {
                found = text.equals(((TextButton) actor).getText().toString()) ? actor : null;
            } else if (actor.isVisible() && actor instanceof Group) {
                found = find((Group) actor, text);
            }
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
