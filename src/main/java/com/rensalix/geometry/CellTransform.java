package com.rensalix.geometry;

/**
 * An offset of rows and columns between two cells.
 */
public final class CellTransform {
    final int dRow;
    final int dColumn;

    CellTransform(int dRow, int dColumn) {
        this.dRow = dRow;
        this.dColumn = dColumn;
    }

    public CellTransform inverse() {
        return new CellTransform(-dRow, -dColumn);
    }
}
