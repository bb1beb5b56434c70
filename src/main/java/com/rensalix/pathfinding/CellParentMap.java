/*
 * Parent map for cells, backed by a CellMap sized by the given dimension. The finder reads a null
 * parent as unvisited, so a new map must report null for every cell.
 */
package com.rensalix.pathfinding;

import com.rensalix.cellgrid.CellMap;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public final class CellParentMap implements ParentMap<Cell>
{
    private final CellMap<Cell> cellMap;

    public CellParentMap(Dimension dim)
    {
        this.cellMap = new CellMap<>(dim);
    }

    @Override
    public Cell getParent(Cell cell)
    {
        return cellMap.get(cell);
    }

    @Override
    public void setParent(Cell cell, Cell parent)
    {
        cellMap.put(cell, parent);
    }
}
