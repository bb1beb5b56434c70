/*
 * Tests a HUD built over a BoardFixture and laid out in a strip above the board. One test plays a
 * move that completes a row. It then checks the score, the score's highlight against a stored best
 * of 4, the three next-piece previews and the two colour fills. The other test puts the HUD into a
 * game-over state. It checks the overlay and label on the board, and that detach takes them away.
 */
package com.rensalix;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.rensalix.ad.ai.DifficultyStore;
import com.rensalix.board3.Index;
import com.rensalix.color.ColorScheme;
import com.rensalix.color.ColorUtils;
import com.rensalix.color.TimerUtil;
import com.rensalix.common.bus.ComponentBus;
import com.rensalix.lines.PieceTextureNameResolver;
import com.rensalix.outcome.TurnOutcome;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.skin.SkinProvider;
import com.rensalix.ui.view.ActorView;
import com.rensalix.view.effects.ColorAction;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class GameBoardHudTest {

    /**
     * A HUD over the fixture's game and board, laid out in a 720x200 strip, with 4 as the stored
     * best.
     */
    private static GameBoardHud hud(BoardFixture f) {
        // A stub store where setThreshold does nothing and every difficulty reads 4 as the best.
        final DifficultyStore best = new DifficultyStore() {
            @Override
            public void setThreshold(AIDifficulty difficulty, long score) {
            }

            @Override
            public Long getThreshold(AIDifficulty difficulty) {
                return 4L;
            }
        };
        // The (group, key) -> key lambda hands back each key unchanged, so labels show their
        // English text.
        final GameBoardHud hud = new GameBoardHud(f.context, f.assets, new PieceTextureNameResolver(), new SkinProvider(),
                f.game, f.config, new ComponentBus<>(), (group, key) -> key, new Index(ColorScheme.getDefault()),
                f.eventBus, best, f.strategy);
        hud.setBoard(f.board);
        final ActorView root = hud.getBoard();
        f.stage.addActor(root);
        // The strip sits at y 720, right above the 720x720 board. validate lays it out before any
        // child is looked up.
        root.setBounds(0, 720, 720, 200);
        root.validate();
        return hud;
    }

    /**
     * The number drawn over the row of eights with the given text.
     */
    private static Label counter(Group root, String eights) {
        // Returns the child right after the label showing these eights, so the counter must follow
        // its eights label in the child order. With no such label an AssertionError is thrown.
        for (Actor child : root.getChildren()) {
            if (child instanceof Label && ((Label) child).getText().toString().equals(eights)) {
                return (Label) root.getChildren().get(root.getChildren().indexOf(child, true) + 1);
            }
        }
        throw new AssertionError("no counter " + eights);
    }

    @Test
    public void afterAMoveTheHudShowsTheGameAndHighlightsAScoreAboveTheBest() {
        GlTestSupport.run(() -> {
            final BoardFixture f = new BoardFixture(false, "a1 RED_GROWN", "b1 RED_GROWN", "c1 RED_GROWN",
                    "d1 RED_GROWN", "f2 RED_GROWN", "c7 GREEN_GROWN");
            final GameBoardHud hud = hud(f);
            // Six eights mark the score counter.
            final Label score = counter(hud.getBoard(), "888888");
            hud.refresh();
            // Before any move the score shows in the plain colour.
            assertEquals(ColorUtils.fromArgb(TimerUtil.rgb(50, 65, 73)), score.getColor());

            // Moving f2 to e1 makes a red row from a1 to e1. The score reads 5, above the stored
            // best of 4, so it takes the highlight colour.
            f.play("f2", "e1");
            hud.refresh();
            assertEquals("5", score.getText().toString());
            assertEquals("1", counter(hud.getBoard(), "88").getText().toString());
            assertEquals(ColorUtils.fromArgb(ColorScheme.getHighlight()), score.getColor());
            // Only children of exactly the Image class count as previews. Each must show the
            // texture for the small type of the next colour at the same index.
            int preview = 0;
            for (Actor child : hud.getBoard().getChildren()) {
                if (child.getClass() == Image.class) {
                    final Texture shown = ((TextureRegionDrawable) ((Image) child).getDrawable()).getRegion().getTexture();
                    final String name = new PieceTextureNameResolver().resolve(
                            LinesPieceType.smallTypeFromColor(f.game.getNextColors().get(preview++)));
                    assertSame(f.assets.get(name, Texture.class), shown);
                }
            }
            // Exactly three previews were found and matched.
            assertEquals(3, preview);
            // The light overlay fills the panel and the background one spans the preview, behind both.
            final Actor light = hud.getBoard().getChildren().get(0);
            // The fill behind the preview is narrower than the full 720 width.
            final Actor behindPreview = hud.getBoard().getChildren().get(1);
            assertTrue(light instanceof ColorAction && behindPreview instanceof ColorAction);
            assertEquals(720f, light.getWidth(), 0f);
            assertTrue(behindPreview.getWidth() > 0 && behindPreview.getWidth() < 720f);
            // Drawing renders the laid-out stage once.
            f.stage.draw();
        });
    }

    @Test
    public void theGameOverStateShowsTheOverlayAndItsLabelUntilDetached() {
        GlTestSupport.run(() -> {
            final BoardFixture f = new BoardFixture(false, "a1 RED_GROWN");
            final GameBoardHud hud = hud(f);
            // A win for the SECOND side puts the HUD into its game-over state.
            hud.onStateChanged(TurnOutcome.winner(GameSide.SECOND));
            Actor overlay = null;
            Label label = null;
            // The overlay is the ColorAction as wide as the board, and the label is found by its
            // text.
            for (Actor child : f.board.getChildren()) {
                if (child instanceof ColorAction && child.getWidth() == f.board.getWidth()) {
                    overlay = child;
                } else if (child instanceof Label && ((Label) child).getText().toString().equals("Game Over!")) {
                    label = (Label) child;
                }
            }
            assertNotNull(overlay);
            assertNotNull(label);
            assertTrue(overlay.isVisible());
            // The label must be drawn above the overlay.
            assertTrue(label.getZIndex() > overlay.getZIndex());
            // The label is centred at x 360, half the board's width.
            assertEquals(360f, label.getX() + label.getWidth() / 2, 0.5f);
            f.stage.draw();

            // detach hides the overlay but removes the label from its parent.
            hud.detach();
            assertFalse(overlay.isVisible());
            assertNull(label.getParent());
        });
    }
}
