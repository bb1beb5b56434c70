/*
 * Adapts AiGame to MoveProcessor. Settings only set the engine's difficulty. Each player move is
 * applied to the engine and turned into an AiDecision built from the pre-move board order, the
 * engine's reply, the pieces at the spawned cells and the lucky piece.
 */
package com.rensalix.lines;

import com.rensalix.board2.CellBoard;
import com.rensalix.engine.MoveProcessor;
import com.rensalix.ad.ai.AiGame;
import com.rensalix.ad.ai.AiMove;
import com.rensalix.lines.render.AiDecision;
import com.rensalix.app.AppContext;
import com.rensalix.piece.CellPiece;
import com.rensalix.render.RenderState;
import com.rensalix.serializable.lines.models.LinesPieceMove;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Cell;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves moves for a Lines game.
 */
public final class LinesMoveResolver extends MoveProcessor {

  private final AiGame engine;

  public LinesMoveResolver(AppContext loggerFactory, AiGame engine) {
    super(loggerFactory, engine);
    this.engine = engine;
  }

  @Override
  protected void applySettings(TwoPlayerBoardGameSettings settings) {
    engine.setDifficulty(settings.getDifficulty());
  }

  @Override
  protected RenderState createResult(PieceMove move) {
    LinesPieceMove move1 = (LinesPieceMove) move;
    AiGame engine = this.engine;
    // Snapshot of the board taken before the move is applied.
    CellBoard<LinesPieceType> oldBoard = (CellBoard) engine.getBoard().copy();
    AiMove engineMove = engine.makeMove(move1);

    RenderState state;
    // When makeMove returns null, no AiDecision is built and the method returns null.
    if (engineMove == null) {
      state = null;
    } else {
      CellBoard board = (CellBoard) engine.getBoard();
      List<CellPiece<LinesPieceType, Cell>> placement =
          new ArrayList<CellPiece<LinesPieceType, Cell>>();

      // Pieces are read from the post-move board, so the placement holds what now sits in each
      // cell the engine just filled.
      for (Cell cell : engineMove.spawnCells) {
        placement.add(CellPiece.of(board, cell));
      }

      CellPiece<LinesPieceType, Cell> spawned = engineMove.luckyCellPiece;
      // Move order is read from the snapshot, so it reflects the board as it stood before makeMove
      // changed it.
      state = new AiDecision(oldBoard.getMoveOrder(move1.getFromCell()), engineMove, placement, spawned);
    }

    return state;
  }
}
