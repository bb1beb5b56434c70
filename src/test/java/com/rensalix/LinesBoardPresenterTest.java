/*
 * Plays moves through a BoardFixture on the GL thread of the shared hidden application. After each
 * decision the presenter plays, it checks that the view shows the same board as the game, once
 * with the fixture's first argument false and once with it true.
 */
package com.rensalix;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class LinesBoardPresenterTest {

    @Test
    public void playedDecisionsLeaveTheViewAsTheGameBoardAndCallBack() {
        GlTestSupport.run(() -> {
            final BoardFixture f = new BoardFixture(false, "a1 RED_GROWN", "b1 RED_GROWN", "c1 RED_GROWN",
                    "d1 RED_GROWN", "f2 RED_GROWN", "a5 BLUE_GROWN", "c7 GREEN_SMALL");
            // Completes a1..e1: the line clears and nothing grows or spawns.
            f.play("f2", "e1");
            assertEquals(5, f.game.getScore());
            f.assertViewMatchesGame();
            // No line: the small ball grows and three small balls appear.
            f.play("a5", "i5");
            // Two grown balls remain: the blue ball moved to i5 and c7's green ball, which grew
            // because no line formed; the three new balls are small and are not counted.
            assertEquals(2, f.game.getGrownCount());
            f.assertViewMatchesGame();
        });
    }

    @Test
    public void aLineClearedWithFadeEffectsEndsWithTheViewAsTheGameBoard() {
        GlTestSupport.run(() -> {
            final BoardFixture f = new BoardFixture(true, "a1 RED_GROWN", "b1 RED_GROWN", "c1 RED_GROWN",
                    "d1 RED_GROWN", "f2 RED_GROWN");
            f.play("f2", "e1");
            f.assertViewMatchesGame();
        });
    }
}
