package com.rensalix.pathfinding;

import java.util.List;

/**
 * @param <V> The generic type of node in a path.
 */
public interface NeighborFunction<V>
{
    /**
     * The finder walks this list in order, which decides ties between equally short paths.
     */
    List<V> neighborsOf(V v);
}
