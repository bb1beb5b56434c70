package com.rensalix.strategy;

import com.rensalix.cells.CellHelper;
import com.rensalix.selection.CellStrategy;
import com.rensalix.serializable.tile.Cell;

/**
 * A cell is selectable when the game lets its piece be picked up.
 */
public final class CellStrategySource implements CellStrategy<Cell> {
    private final CellHelper<Cell> helper;

    public CellStrategySource(CellHelper<Cell> helper) {
        this.helper = helper;
    }

    @Override
    public boolean isSelectable(Cell cell) {
        return helper.canSelect(cell);
    }
}
