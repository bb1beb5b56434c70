/*
 * Abstract base for a board that is both a scene actor view and a board model over a piece type,
 * coordinate type and dimension type.
 */
package com.rensalix.board3;

import com.rensalix.piece.PieceType;
import com.rensalix.board.BoardModel;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.ui.view.ActorView;

public abstract class BaseBoardScreen<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>> extends ActorView implements BoardModel<TYPE, COORD, DIM> {
  /**
   * Lets a board built by Factory be given a different dimension afterwards.
   */
  public abstract void setDimension(DIM dimension);

  /**
   * Builds a board screen sized to the dimension it is given.
   */
  public interface Factory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>> {
    BaseBoardScreen<TYPE, COORD, DIM> create(DIM dimension);
  }
}
