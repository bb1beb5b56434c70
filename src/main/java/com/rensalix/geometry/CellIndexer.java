package com.rensalix.geometry;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/**
 * Maps cells to row-major indices and steps cells by offsets.
 */
public final class CellIndexer {
    private CellIndexer() {
    }

    /**
     * No bounds check, so the result may lie off the board.
     */
    public static Cell step(CellTransform transform, Cell cell) {
        return Cell.of(cell.getRow() + transform.dRow, cell.getColumn() + transform.dColumn);
    }

    public static int indexOf(Cell cell, Dimension dimension) {
        return cell.getRow() * dimension.getNumberOfColumns() + cell.getColumn();
    }

    public static Cell toCell(int index, Dimension dimension) {
        return Cell.of(index / dimension.getNumberOfColumns(), index % dimension.getNumberOfColumns());
    }
}
