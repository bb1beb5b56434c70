/*
 * Binds the generic breadth first finder to Cell nodes.
 */
package com.rensalix.pathfinding;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/**
    Finds a path between two cells.
 */
public final class CellPathFinder extends BreadthFirstPathFinder<Cell>
{
    public CellPathFinder(Dimension dim)
    {
        // Each findPath call gets a new CellParentMap of this dimension, so searches share no
        // visited state.
        super(() -> new CellParentMap(dim));
    }
}
