/*
 * Immutable row and column coordinate. of() returns shared pre-built instances for rows and
 * columns 0 to 49 and a new object otherwise, so identity is not guaranteed and comparisons must
 * use equals. toString gives a letter for the column and a one-based row number. Both apply
 * methods delegate stepping to CellIndexer.
 */
package com.rensalix.serializable.tile;

import com.rensalix.geometry.CellIndexer;
import com.rensalix.geometry.CellTransform;
import com.rensalix.geometry.MoveTransform;

import java.util.Arrays;

public final class Cell implements Coordinate {
    private static final int MAX_CACHE_DIMENSION = 50;
    private static final Cell[][] CELL_CACHE = new Cell[MAX_CACHE_DIMENSION][MAX_CACHE_DIMENSION];

    static {
        for (int row = 0; row < MAX_CACHE_DIMENSION; ++row) {
            for (int column = 0; column < MAX_CACHE_DIMENSION; ++column) {
                CELL_CACHE[row][column] = new Cell(row, column);
            }
        }
    }

    public static Cell of(int row, int column) {
        // For example, of(3, 4) returns the cached instance, while of(50, 0) or of(-1, 2) builds a
        // new Cell on each call.
        if (row < 0 || column < 0 || row >= MAX_CACHE_DIMENSION || column >= MAX_CACHE_DIMENSION) {
            return new Cell(row, column);
        }

        return CELL_CACHE[row][column];
    }

    private final int row;
    private final int column;

    private Cell(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public final int getRow() {
        return row;
    }

    public final int getColumn() {
        return column;
    }

    public final boolean isAtBorderRow(Dimension dimension) {
        // True when the row matches either the first or the last row index of the given dimension.
        return row == dimension.getFirstRowIndex() || row == dimension.getLastRowIndex();
    }

    public final boolean isAtBorderColumn(Dimension dimension) {
        return column == dimension.getFirstColumnIndex() || column == dimension.getLastColumnIndex();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Cell cell = (Cell) o;
        return row == cell.row &&
                column == cell.column;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{row, column});
    }

    @Override
    public final String toString() {
        // Column 0 maps to 'a' and rows count from 1, so row 0, column 2 prints as "c1".
        return Character.toString((char) (column + 'a')) + (row + 1);
    }

    public final Cell apply(MoveTransform transform) {
        // Uses the transform's inner transform field, so this shares the same stepping logic as
        // the CellTransform overload below.
        return CellIndexer.step(transform.transform, this);
    }

    public final Cell apply(CellTransform cellTransform) {
        return CellIndexer.step(cellTransform, this);
    }

}
