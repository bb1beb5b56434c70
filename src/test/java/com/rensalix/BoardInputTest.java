/*
 * Checks that taps on the board drive moves. It wires a controller and a selection handler whose
 * move callback resolves each move and plays it through the presenter, then adds a touch listener
 * to the board. The test taps a walled-in target first, then a reachable one, and compares the
 * move history, the board and the view.
 */
package com.rensalix;

import com.rensalix.input.BoardTouchListener;
import com.rensalix.input.SelectionInputHandler;
import com.rensalix.lines.render.AiDecision;
import com.rensalix.lines2.LinesController;
import com.rensalix.serializable.lines.models.LinesPieceMove;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.strategy.CellStrategySource;
import org.junit.Test;

import static com.rensalix.BoardFixture.cell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BoardInputTest {

    @Test
    public void tapsOnAGrownBallThenOnACellMoveItOnlyWhenTheCellIsReachable() {
        GlTestSupport.run(() -> {
            // i9 is walled in by h9 and i8.
            final BoardFixture f = new BoardFixture(false, "a1 RED_GROWN", "h9 BLUE_GROWN", "i8 BLUE_GROWN",
                    "c3 GREEN_SMALL");
            final LinesController controller =
                    new LinesController(f.boardBus, f.eventBus, () -> f.game.getBoard()::getMoveOrder);
            // Moves as the stage does: resolve, then play through the presenter.
            final SelectionInputHandler<Cell> input = new SelectionInputHandler<>(new CellStrategySource(f.game),
                    controller, (from, to) -> {
                        // A null decision means the resolver refused the move. Returning false
                        // leaves the game unchanged.
                        final AiDecision decision = (AiDecision) f.resolver.decide(LinesPieceMove.of(from, to));
                        if (decision == null) {
                            return false;
                        }
                        // The selection is cleared before the move starts to play.
                        controller.onClear();
                        f.presenter.playMove(decision, () -> { });
                        return true;
                    }, f.presenter);
            f.board.addListener(new BoardTouchListener(f.board, f.board.context.board, input));
            // The baseline count of moves, taken after the fixture's initial-state move.
            final int moves = f.game.getMoveHistory().size();

            f.tap("a1");
            f.tap("i9");
            // The tap on the blocked cell i9 adds no move.
            assertEquals(moves, f.game.getMoveHistory().size());

            f.tap("a5");
            // The game and view are checked only after the animation ends.
            f.actUntil(() -> !f.presenter.isAnimating());
            assertEquals(moves + 1, f.game.getMoveHistory().size());
            assertEquals(LinesPieceType.RED_GROWN, f.game.getBoard().getPiece(cell("a5")));
            assertTrue(f.game.getBoard().isEmpty(cell("a1")));
            f.assertViewMatchesGame();
        });
    }
}
