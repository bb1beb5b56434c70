/*
 * Checks two things the view and saved games rely on. The resolver turns a legal move into a
 * decision with the moved piece's id, its path and the spawned balls with their ids. The move
 * codec keeps only the initial-state move in its move list and rebuilds the rest from the
 * notation.
 */
package com.rensalix.lines;

import static com.rensalix.ad.ai.LinesGames.cell;
import static com.rensalix.ad.ai.LinesGames.move;
import static com.rensalix.serializable.lines.models.LinesPieceType.BLUE_GROWN;
import static com.rensalix.serializable.lines.models.LinesPieceType.GREEN_SMALL;
import static com.rensalix.serializable.lines.models.LinesPieceType.RED_GROWN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.rensalix.ad.ai.InitialState;
import com.rensalix.ad.ai.LinesGame;
import com.rensalix.ad.ai.LinesGames;
import com.rensalix.di.BoardConfigFactory;
import com.rensalix.di.GameModule;
import com.rensalix.di.PieceMoveListFactory;
import com.rensalix.lines.render.AiDecision;
import com.rensalix.moves.MoveResolver;
import com.rensalix.serializable.lines.models.LinesInitialState;
import com.rensalix.serializable.lines.models.LinesPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.session.StartStateBuilder;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/**
 * What the view plays for a move, and the compact move list of a saved game.
 */
public class LinesMoveResolverTest {

  @Test
  @SuppressWarnings("unchecked")
  public void decideGivesTheMovedPieceNumberItsPathAndTheSpawnedBalls() {
    final LinesGame game = LinesGames.game("e5", GREEN_SMALL, "i9", BLUE_GROWN, "a1", RED_GROWN);
    final LinesMoveResolver resolver = new LinesMoveResolverProvider(StartStateBuilder::new, () -> game).get();

    // i9 is occupied, so this move gives no decision.
    assertNull(resolver.decide(move("a1", "i9")));
    final AiDecision decision = (AiDecision) resolver.decide(move("a1", "a3"));

    // Ids follow the order of the initial entries counted from zero, so a1, the third entry, is
    // piece 2, and the id moves with the ball to a3.
    assertEquals(2, decision.movedPieceId);
    assertEquals(2, resolver.pieceIdAt(cell("a3")));
    assertEquals(Arrays.asList(cell("a1"), cell("a2"), cell("a3")), decision.move.path);
    assertEquals(3, decision.spawnedPieces.size());
    // Each spawned piece matches the move's spawn cell at the same index, carries the id the
    // resolver now reports for that cell, and is small.
    for (int i = 0; i < 3; i++) {
      final Cell spawned = decision.move.spawnCells.get(i);
      assertEquals(spawned, decision.spawnedPieces.get(i).cell);
      assertEquals(resolver.pieceIdAt(spawned), decision.spawnedPieces.get(i).pieceId);
      assertFalse(decision.spawnedPieces.get(i).type.isGrown());
    }
  }

  @Test
  public void movesRoundTripThroughTheCodec() {
    final GameModule module = new GameModule();
    final MoveResolver<LinesPieceMove> codec =
        new PieceMoveListFactory(module, new LinesMoveCodecProvider(new BoardConfigFactory(module))).get();
    final List<LinesPieceMove> moves = Arrays.asList(
        LinesPieceMove.initialState(new LinesInitialState(Collections.singletonList(
            new InitialState.PieceEntry(RED_GROWN, cell("e5"))))),
        move("e5", "i9"), move("a1", "b2"));

    final MoveResolver.MoveResult<LinesPieceMove> compact = codec.toResult(moves);

    // The compact list keeps only the leading initial-state move; the two later moves are carried
    // by the notation, and resolveMoves rebuilds the full list from both.
    assertEquals(moves.subList(0, 1), compact.moves);
    assertEquals(moves, codec.resolveMoves(compact.moves, compact.notation));
  }
}
