package com.rensalix.serializable.state;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import java.util.List;

/**
 * A saved game: its settings and its moves, the first ones kept whole and the rest packed into the
 * notation.
 */
public final class TwoPlayerBoardGameState<COORD extends Coordinate, DIM extends DimensionType<COORD>,
    MOVE extends PieceMove> {

  public final TwoPlayerBoardGameSettings settings;

  public final List<MOVE> moves;

  public final String notation;

  public TwoPlayerBoardGameState(final TwoPlayerBoardGameSettings settings, final List<MOVE> moves,
      final String notation) {
    this.settings = settings;
    this.moves = moves;
    this.notation = notation;
  }
}
