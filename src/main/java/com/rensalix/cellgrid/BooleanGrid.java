/*
 * Holds one boolean per cell of a dimension, all false at first, and compares and hashes grids by
 * dimension and contents.
 */
package com.rensalix.cellgrid;

import com.google.common.base.Objects;
import com.rensalix.serializable.tile.Dimension;

import java.util.Arrays;

public final class BooleanGrid {
    public final Dimension dimension;
    /**
     * Public and mutable, with its length fixed at dimension.getSize() when the grid is created.
     */
    public final boolean[] occupied;

    public BooleanGrid(Dimension dimension) {
        this.dimension = dimension;
        this.occupied = new boolean[dimension.getSize()];
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if(this != o) {
            if(o != null && this.getClass() == o.getClass()) {
                BooleanGrid other = (BooleanGrid)o;
                // Grids are equal only when their dimensions are equal and their flag arrays match
                // element by element.
                if(!Objects.equal(this.dimension, other.dimension) || !Arrays.equals(this.occupied, other.occupied)) {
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
        // deepHashCode hashes the array by its contents, which matches the Arrays.equals test in
        // equals, so equal grids hash alike.
        return Arrays.deepHashCode(new Object[]{this.dimension, this.occupied});
    }
}
