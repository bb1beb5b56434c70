package com.rensalix.input;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.rensalix.board3.BaseBoardScreen;
import com.rensalix.geometry.Point;
import com.rensalix.orientation.BoardOrientation;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/**
 * Added to a board, turns each tap on it into the model cell under it for the input handler.
 * Taps that land on no cell are dropped.
 */
public final class BoardTouchListener extends ClickListener {

  private final BaseBoardScreen<?, Cell, Dimension> board;
  private final BoardOrientation orientation;
  private final TileInputHandler<Cell> handler;

  public BoardTouchListener(BaseBoardScreen<?, Cell, Dimension> board,
                            BoardOrientation orientation,
                            TileInputHandler<Cell> handler) {
    this.board = board;
    this.orientation = orientation;
    this.handler = handler;
  }

  /**
   * x and y are in the board's own coordinates, wherever on the board the tap landed.
   */
  @Override
  public void clicked(InputEvent event, float x, float y) {
    final Cell cell = board.coordinateOf(Point.of(x, y));
    if (cell != null) {
      handler.handle(orientation.toModelCell(cell));
    }
  }
}
