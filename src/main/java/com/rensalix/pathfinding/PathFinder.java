package com.rensalix.pathfinding;

import java.util.List;

/**
 * Finds a path between two nodes, or returns null if there is none.
 */
public interface PathFinder<V>
{
    /**
     * BreadthFirstPathFinder lists a found path from start to end, both included.
     */
    List<V> findPath(V start, V end, NeighborFunction<V> neighborFunction);
}
