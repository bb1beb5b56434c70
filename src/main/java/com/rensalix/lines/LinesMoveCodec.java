/*
 * Compacts a move list whose only initial-state move comes first. That move stays in a list, and
 * each later move becomes a pair of cell-index bytes under mapping.dimension, Base64-encoded into
 * one string. resolveMoves appends the decoded pairs to a copy of the initial list.
 */
package com.rensalix.lines;

import com.badlogic.gdx.utils.Base64Coder;
import com.rensalix.geometry.CellIndexer;
import com.rensalix.ad.b.banner.GameConfig;
import com.rensalix.moves.MoveResolver;
import com.rensalix.serializable.lines.models.LinesPieceMove;

import java.util.ArrayList;
import java.util.List;

/**
 * Compacts a Lines move list into its initial move plus the remaining moves
 * as Base64-encoded pairs of cell indices, and expands it back.
 */
public final class LinesMoveCodec implements MoveResolver<LinesPieceMove> {

  private final GameConfig mapping;

  public LinesMoveCodec(GameConfig mapping) {
    this.mapping = mapping;
  }

  @Override
  public MoveResult<LinesPieceMove> toResult(List<LinesPieceMove> moves) {
    // A list not led by an initial-state move is returned whole with an empty encoded string, and
    // the loop below does the same when a later initial-state move appears.
    if (moves.isEmpty() || !moves.get(0).isInitialState()) {
      return new MoveResult<>(moves, "");
    }
    for (int i = 1; i < moves.size(); i++) {
      if (moves.get(i).isInitialState()) {
        return new MoveResult<>(moves, "");
      }
    }

    ArrayList<LinesPieceMove> initialMoves = new ArrayList<>();
    initialMoves.add(moves.get(0));
    // Each later move takes two bytes, filled as a pair because j also advances in the loop body:
    // 4 moves give 6 bytes and an 8-character Base64 string.
    final byte[] bytes = new byte[(moves.size() - 1) * 2];
    for (int i = 1, j = 0; i < moves.size(); i++, j++) {
      final LinesPieceMove move = moves.get(i);
      bytes[j++] = (byte) CellIndexer.indexOf(move.getFromCell(), mapping.dimension);
      bytes[j] = (byte) CellIndexer.indexOf(move.getToCell(), mapping.dimension);
    }
    String moveStr = new String(Base64Coder.encode(bytes));
    return new MoveResult<>(initialMoves, moveStr);
  }

  @Override
  public List<LinesPieceMove> resolveMoves(List<LinesPieceMove> initialMoves, String encodedMoves) {
    ArrayList<LinesPieceMove> moves = new ArrayList<>(initialMoves);
    if (encodedMoves == null || encodedMoves.isEmpty()) {
      return moves;
    }
    // If decoding or cell conversion throws, the moves added before the failure are still
    // returned.
    try {
      byte[] bytes = Base64Coder.decode(encodedMoves);
      for (int i = 0; i < bytes.length - 1; i+=2) {
        moves.add(LinesPieceMove.of(
            CellIndexer.toCell(bytes[i], mapping.dimension),
            CellIndexer.toCell(bytes[i + 1], mapping.dimension)));
      }
    } catch (Exception e) {
      e.getMessage();
    }
    return moves;
  }
}
