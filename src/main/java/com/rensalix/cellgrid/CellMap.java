/*
 * Keeps one value per board cell in a flat list, and CellIndexer turns each cell and the grid into
 * a slot.
 */
package com.rensalix.cellgrid;

import com.rensalix.geometry.CellIndexer;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One slot per cell, null while empty.
 */
public final class CellMap<T> {
    public final Dimension grid;
    public final List<T> values;

    public CellMap(Dimension grid) {
        this.grid = grid;
        // Filled with grid.getSize() nulls so that set can replace any slot; an empty list would
        // throw on set.
        this.values = new ArrayList<>(Collections.<T>nCopies(grid.getSize(), null));
    }

    public T get(Cell cell) {
        return values.get(CellIndexer.indexOf(cell, grid));
    }

    public void put(Cell cell, T value) {
        values.set(CellIndexer.indexOf(cell, grid), value);
    }
}
