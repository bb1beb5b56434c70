package com.rensalix.pathfinding;

/**
 * Creates a new {@link ParentMap}.
 */
public interface ParentMapSupplier<V>
{
    /**
     * Called once per findPath, so each search starts with its own map.
     */
    ParentMap<V> createParentMap();
}
