package com.rensalix.lines.render;

import com.rensalix.ad.ai.AiMove;
import com.rensalix.piece.CellPiece;
import com.rensalix.render.RenderState;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;

import java.util.List;

/**
 * Final references for one turn: the candidates and the selected piece. The candidate list is
 * stored as given, not copied.
 */
public final class AiDecision implements RenderState {
  public final int turnIndex;
  public final AiMove state;
  public final List<CellPiece<LinesPieceType, Cell>> candidates;
  public final CellPiece<LinesPieceType, Cell> selected;

  public AiDecision(int turnIndex, AiMove state, List<CellPiece<LinesPieceType, Cell>> candidates, CellPiece<LinesPieceType, Cell> selected) {
    this.turnIndex = turnIndex;
    this.state = state;
    this.candidates = candidates;
    this.selected = selected;
  }
}
