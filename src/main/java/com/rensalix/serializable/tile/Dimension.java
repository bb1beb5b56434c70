/*
 * An immutable rectangle of rows by columns whose row and column indices each run from 0 to count
 * minus 1; isValid checks a cell against those bounds. The iterator walks a flat index from 0 to
 * rows*columns-1 and splits it into row and column. Equality, hash and text depend only on the two
 * counts.
 */
package com.rensalix.serializable.tile;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A board of rows by columns; its cells are walked row by row from Cell(0, 0).
 */
public final class Dimension implements DimensionType<Cell> {
    private final int rows;
    private final int columns;

    private Dimension(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    public static Dimension of(int rows, int columns) {
        return new Dimension(rows, columns);
    }

    /**
     * Adds rows to rows and columns to columns.
     */
    public static Dimension add(Dimension a, Dimension b) {
        // Sums each count separately rather than the areas, so 3x4 plus 2x1 gives 5x5.
        return new Dimension(a.rows + b.rows, a.columns + b.columns);
    }

    public int getSize() {
        return rows * columns;
    }

    public int getNumberOfRows() {
        return rows;
    }

    public int getNumberOfColumns() {
        return columns;
    }

    public int getFirstRowIndex() {
        return 0;
    }

    public int getLastRowIndex() {
        // With zero rows this is -1, so a loop from the first to the last index runs no times.
        return rows - 1;
    }

    public int getFirstColumnIndex() {
        return 0;
    }

    public int getLastColumnIndex() {
        return columns - 1;
    }

    public boolean isValid(Cell cell) {
        return cell.getRow() >= 0 && cell.getRow() < rows && cell.getColumn() >= 0 && cell.getColumn() < columns;
    }

    @Override
    public Iterator<Cell> iterator() {
        return new Iterator<Cell>() {
            private int index;

            @Override
            public boolean hasNext() {
                // Each iterator keeps its own index, so separate loops over one Dimension do not
                // disturb each other.
                return index < getSize();
            }

            @Override
            public Cell next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Division gives the row and the remainder the column, so with 3 columns index 7
                // yields Cell(2, 1). Zero columns never divides here, since getSize is then 0 and
                // hasNext has already failed.
                Cell cell = Cell.of(index / columns, index % columns);
                ++index;
                return cell;
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Dimension other = (Dimension) o;
        return rows == other.rows && columns == other.columns;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal dimensions hash alike; 2x3 hashes to 31*2+3
        // = 65.
        return 31 * rows + columns;
    }

    @Override
    public String toString() {
        return rows + "x" + columns;
    }
}
