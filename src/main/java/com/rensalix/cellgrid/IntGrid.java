/*
 * Stores one int per cell of a dimension in a flat array, with CellIndexer mapping each cell to
 * its array slot. A new grid holds 0 everywhere until clear sets every slot to -1. The copy
 * constructor clones the array, so the two grids change independently while sharing the dimension
 * object. Equality and hashing follow both the dimension and the contents.
 */
package com.rensalix.cellgrid;

import com.google.common.base.Objects;
import com.rensalix.geometry.CellIndexer;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.Arrays;

public final class IntGrid {
    private final int[] values;
    public final Dimension dimension;

    public IntGrid(Dimension dimension) {
        this.dimension = dimension;
        this.values = new int[dimension.getSize()];
    }

    public IntGrid(IntGrid intGrid) {
        this.dimension = intGrid.dimension;
        // The clone gives the copy its own array, so writing to one grid never shows in the other.
        this.values = intGrid.values.clone();
    }

    public final void setValue(Cell cell, int val) {
        values[CellIndexer.indexOf(cell, this.dimension)] = val;
    }

    public final int getValue(Cell cell) {
        return values[CellIndexer.indexOf(cell, this.dimension)];
    }

    // Resets every cell to -1.
    public final void clear() {
        // Loops up to dimension.getSize(), which is the array length set in the constructor, so
        // every slot is reset.
        for (int i = 0; i < this.dimension.getSize(); i++) {
            values[i] = -1;
        }
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (this != o) {
            if (o != null && this.getClass() == o.getClass()) {
                IntGrid other = (IntGrid) o;
                // Grids are equal only when their dimensions are equal and their value arrays
                // match element by element.
                if (!Objects.equal(this.dimension, other.dimension) || !Arrays.equals(this.values, other.values)) {
                    result = false;
                }
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // deepHashCode hashes the array by its contents, consistent with equals.
        return Arrays.deepHashCode(new Object[]{this.dimension, this.values});
    }
}
