package com.rensalix.lines.render;

import com.rensalix.ad.ai.AiMove;
import com.rensalix.piece.CellPiece;
import com.rensalix.render.RenderState;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;

import java.util.List;

/**
 * Final references for one turn: the moved piece's id, the move, the spawned pieces and the lucky
 * piece where it was put back. The spawned list is stored as given, not copied.
 */
public final class AiDecision implements RenderState {
  public final int movedPieceId;
  public final AiMove move;
  public final List<CellPiece<LinesPieceType, Cell>> spawnedPieces;
  public final CellPiece<LinesPieceType, Cell> luckyCellPiece;

  public AiDecision(int movedPieceId, AiMove move, List<CellPiece<LinesPieceType, Cell>> spawnedPieces, CellPiece<LinesPieceType, Cell> luckyCellPiece) {
    this.movedPieceId = movedPieceId;
    this.move = move;
    this.spawnedPieces = spawnedPieces;
    this.luckyCellPiece = luckyCellPiece;
  }
}
