package com.rensalix.pathfinding;

/**
 * Maps each node to its parent, used by {@link PathFinder}.
 *
 * @param <V> The type of node in a <tt>ParentMap</tt>
 */
public interface ParentMap<V>
{
    /**
     * The finder reads a null parent as "not yet visited".
     */
    V getParent(V n);

    void setParent(V n, V parent);
}
