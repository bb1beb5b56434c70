/*
 * Tests the Lines rules on games that LinesGames builds from exact positions: the path a move
 * takes, line clearing and scoring, growth and spawning when no line forms, undo, the end of a
 * full board, repeatable spawns and the lucky-ball pick. Each test reads the board, the score, the
 * preview colours and the AiMove record that makeMove returns.
 */
package com.rensalix.ad.ai;

import static com.rensalix.ad.ai.LinesGames.cell;
import static com.rensalix.ad.ai.LinesGames.game;
import static com.rensalix.ad.ai.LinesGames.move;
import static com.rensalix.serializable.lines.models.LinesPieceType.BLUE_GROWN;
import static com.rensalix.serializable.lines.models.LinesPieceType.GREEN_GROWN;
import static com.rensalix.serializable.lines.models.LinesPieceType.GREEN_SMALL;
import static com.rensalix.serializable.lines.models.LinesPieceType.PURPLE_GROWN;
import static com.rensalix.serializable.lines.models.LinesPieceType.RED_GROWN;
import static com.rensalix.serializable.lines.models.LinesPieceType.RED_SMALL;
import static com.rensalix.serializable.lines.models.LinesPieceType.YELLOW_SMALL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.rensalix.di.BoardConfigFactory;
import com.rensalix.di.GameModule;
import com.rensalix.di.PlayerRuleFactory;
import com.rensalix.serializable.lines.models.LinesPieceColor;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/**
 * The Lines rules, played through LinesGame as the component builds it.
 */
public class LinesGameTest {

  /**
   * Reads every cell in the order the board's dimension iterates, so two snapshots can be compared
   * position by position with equals.
   */
  private static List<LinesPieceType> board(final LinesGame game) {
    final List<LinesPieceType> pieces = new ArrayList<>();
    for (Cell cell : game.getBoard().getDimension()) {
      pieces.add(game.getBoard().getPiece(cell));
    }
    return pieces;
  }

  private static List<Cell> cells(final String... names) {
    final List<Cell> cells = new ArrayList<>();
    for (String name : names) {
      cells.add(cell(name));
    }
    return cells;
  }

  @Test
  public void ballWalksAFreePathAndAWalledTargetIsRefused() {
    // Column b walls a1 in up to row 8, so it goes round; the small ball on a5 does not block.
    // h1 and i2 wall in i1.
    final LinesGame game = game("a1", RED_GROWN, "a5", YELLOW_SMALL, "h1", GREEN_GROWN, "i2", PURPLE_GROWN,
        "b1", GREEN_GROWN, "b2", PURPLE_GROWN, "b3", GREEN_GROWN, "b4", PURPLE_GROWN,
        "b5", GREEN_GROWN, "b6", PURPLE_GROWN, "b7", GREEN_GROWN, "b8", PURPLE_GROWN);

    // A target with no free path gives null instead of an AiMove, and the refused move is not
    // recorded.
    assertNull(game.makeMove(move("a1", "i1")));
    // a6 is empty, yet a small ball may not be moved.
    assertFalse(game.isValidMove(move("a5", "a6")));
    // Only the initial-state move that built the position is in the history.
    assertEquals(1, game.getMoveHistory().size());

    final AiMove walked = game.makeMove(move("a1", "c1"));
    // The path lists every cell from start to target: up column a to row 9, across b9 (the one gap
    // above the wall) and down column c.
    assertEquals(cells("a1", "a2", "a3", "a4", "a5", "a6", "a7", "a8", "a9", "b9",
        "c9", "c8", "c7", "c6", "c5", "c4", "c3", "c2", "c1"), walked.path);
    assertEquals(RED_GROWN, game.getBoard().getPiece(cell("c1")));
  }

  @Test
  public void linesClearAndScoreFivePlusTwoPerExtraBall() {
    final LinesGame game = game(
        // a row of five with a small red ball after it, which does not join
        "a1", RED_GROWN, "b1", RED_GROWN, "c1", RED_GROWN, "d1", RED_GROWN, "f1", RED_SMALL, "e3", RED_GROWN,
        // two diagonals of five crossing at e5
        "c3", BLUE_GROWN, "d4", BLUE_GROWN, "f6", BLUE_GROWN, "g7", BLUE_GROWN,
        "c7", BLUE_GROWN, "d6", BLUE_GROWN, "f4", BLUE_GROWN, "g3", BLUE_GROWN, "a5", BLUE_GROWN,
        // a column of seven
        "h1", GREEN_GROWN, "h2", GREEN_GROWN, "h3", GREEN_GROWN,
        "h5", GREEN_GROWN, "h6", GREEN_GROWN, "h7", GREEN_GROWN, "i4", GREEN_GROWN);

    // e3 to e1 completes a1..e1, and the small red ball on f1 does not join, so exactly five
    // clear; because a line cleared, nothing spawns.
    final AiMove five = game.makeMove(move("e3", "e1"));
    assertEquals(5, five.clearedPieces.size());
    assertEquals(5, game.getScore());
    assertTrue(game.getBoard().isEmpty(cell("e1")));
    assertEquals(RED_SMALL, game.getBoard().getPiece(cell("f1")));
    assertTrue(five.spawnCells.isEmpty());

    // a5 to e5 joins both blue diagonals at e5: four plus four plus the moved ball gives nine,
    // scored 5 + 2 * 4 = 13.
    assertEquals(9, game.makeMove(move("a5", "e5")).clearedPieces.size());
    assertEquals(5 + 13, game.getScore());

    // i4 to h4 fills the gap in column h, so seven clear, scored 5 + 2 * 2 = 9.
    assertEquals(7, game.makeMove(move("i4", "h4")).clearedPieces.size());
    assertEquals(5 + 13 + 9, game.getScore());
  }

  @Test
  public void withoutALineSmallBallsGrowAndThePreviewColoursSpawn() {
    final LinesGame game = game("a1", RED_GROWN, "e6", GREEN_SMALL);
    // The preview is copied before the move, because the balls that spawn must match the colours
    // shown before it, in order.
    final List<LinesPieceColor> preview = new ArrayList<>(game.getNextColors());

    final AiMove moved = game.makeMove(move("a1", "a2"));

    assertEquals(GREEN_GROWN, game.getBoard().getPiece(cell("e6")));
    // The ids these tests expect follow the order of the initial entries counted from zero, so
    // e6's green ball is piece 1.
    assertEquals(Collections.singletonList(1), moved.grownPieceIds);
    assertEquals(3, moved.spawnCells.size());
    // The i-th spawn cell holds the small type of the i-th preview colour.
    for (int i = 0; i < 3; i++) {
      assertEquals(LinesPieceType.smallTypeFromColor(preview.get(i)), game.getBoard().getPiece(moved.spawnCells.get(i)));
    }
    // No line cleared, so growth and spawning add nothing to the score.
    assertEquals(0, game.getScore());
  }

  @Test
  public void undoBringsBackBoardColoursAndScore() {
    final LinesGame game = game("a1", RED_GROWN, "b1", RED_GROWN, "c1", RED_GROWN, "d1", RED_GROWN,
        "e3", RED_GROWN, "i9", BLUE_GROWN);
    final List<LinesPieceType> start = board(game);
    game.makeMove(move("e3", "e1"));
    final List<LinesPieceType> afterLine = board(game);
    // The first move cleared a line, so these are the preview colours the second move consumed;
    // undoing that move must restore them.
    final List<LinesPieceColor> colours = new ArrayList<>(game.getNextColors());
    game.makeMove(move("i9", "i8"));

    // Each undo takes back one move and restores board, preview colours and score as they were
    // before it.
    assertTrue(game.undoMove());
    assertEquals(afterLine, board(game));
    assertEquals(colours, game.getNextColors());
    assertEquals(5, game.getScore());

    assertTrue(game.undoMove());
    assertEquals(start, board(game));
    assertEquals(0, game.getScore());
    // The initial-state move that set up the position cannot be undone, so a third undo returns
    // false.
    assertFalse(game.undoMove());
  }

  @Test
  public void aBoardFullOfGrownBallsEndsTheGame() {
    final LinesGame game = LinesGames.lastMoveAhead();
    assertFalse(game.getOutcome().isGameOver());

    // a1 lands on b1's small ball, which is put back on a1 and grows with the others.
    final AiMove last = game.makeMove(move("a1", "b1"));

    // b1 held the only small ball, so a1 takes b1 and the small ball is put back on the vacated
    // a1; it then grows with the others, filling all 81 cells with grown balls.
    assertEquals(cell("a1"), last.luckyCellPiece.cell);
    assertEquals(81, game.getGrownCount());
    assertTrue(game.getOutcome().isGameOver());
    // A full board ends the game with SECOND as the winner.
    assertEquals(GameSide.SECOND, game.getOutcome().winner);
  }

  @Test
  public void equalPositionsGiveEqualSpawns() {
    final LinesGame one = game("a1", RED_GROWN, "e5", GREEN_SMALL);
    final LinesGame two = game("a1", RED_GROWN, "e5", GREEN_SMALL);

    // The same position gives the same spawn cells and the same next preview, so spawning is
    // repeatable for equal positions.
    assertEquals(one.makeMove(move("a1", "a2")).spawnCells, two.makeMove(move("a1", "a2")).spawnCells);
    assertEquals(one.getNextColors(), two.getNextColors());
  }

  @Test
  public void luckyBallTakesTheCellThatBestExtendsItsColour() {
    final LinesGame game = game("a5", RED_GROWN, "b5", RED_GROWN, "c5", RED_GROWN, "d5", RED_GROWN);
    // The picker gets this DefaultRandomSource through its supplier, so the test can reseed it
    // before each pick.
    final DefaultRandomSource random = new DefaultRandomSource();
    final GameModule module = new GameModule();
    final LuckyBallPicker picker = (LuckyBallPicker) new PlayerRuleFactory(module,
        new AiPlayerProvider(new BoardConfigFactory(module), () -> random)).get();

    // Seed 2 passes the first 50 percent roll, so the best cell is taken.
    random.setSeed(2);
    // Red on a5..d5 makes e5 the cell that best extends red.
    assertEquals(cell("e5"), picker.pickLuckyCell(game, LinesPieceColor.RED, new ArrayList<>()));
    // Reseeding repeats the same roll, so only the third argument differs between the two picks.
    random.setSeed(2);
    // With e5 in the list passed as the third argument, e5 is not picked and f5 is.
    assertEquals(cell("f5"), picker.pickLuckyCell(game, LinesPieceColor.RED, cells("e5")));
  }
}
