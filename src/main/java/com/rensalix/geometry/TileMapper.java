/*
 * Converts board cells into pixel centers. The cell size is the available size divided by the sum
 * of two dimensions' row and column counts, and centers are shifted by half of the board
 * dimension.
 */
package com.rensalix.geometry;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public final class TileMapper {
  public final Size cellSize;
  public final Dimension boardDimension;

  public TileMapper(Dimension adjusted, Dimension board, Size size) {
    boardDimension = board;
    // Example: for an 800×600 area with both dimensions at 8 columns and 6 rows, the cell is
    // 800/16 by 600/12, which is 50×50. Zero totals divide by zero and give Infinity or NaN.
    cellSize = Size.of(size.width / (adjusted.getNumberOfColumns() + board.getNumberOfColumns()),
        size.height / (adjusted.getNumberOfRows() + board.getNumberOfRows()));
  }

  public final Point cellCenter(float row, float column) {
    // With 8 board columns and 50-wide cells, column 0 is centered at x = 50 × (4 + 0 + 0.5) =
    // 225.
    return Point.of(cellSize.width * (boardDimension.getNumberOfColumns() / 2.0f + column + 0.5f),
        cellSize.height * (boardDimension.getNumberOfRows() / 2.0f + row + 0.5f));
  }

  public final Point cellPosition(Cell cell) {
    return cellCenter(cell.getRow(), cell.getColumn());
  }
}
