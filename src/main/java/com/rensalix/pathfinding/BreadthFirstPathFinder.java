/*
 * Breadth first search that returns nodes from start to end, or null when end is unreachable. The
 * parent map doubles as the visited set.
 */
package com.rensalix.pathfinding;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

/**
 * Default breadth first path finding implementation that can be used by any of your program.
 */
public class BreadthFirstPathFinder<V> implements PathFinder<V>
{
    private final ParentMapSupplier<V> parentMapSupplier;

    public BreadthFirstPathFinder(ParentMapSupplier<V> parentMapSupplier)
    {
        this.parentMapSupplier = parentMapSupplier;
    }

    @Override
    public final List<V> findPath(V start, V end, NeighborFunction<V> neighborFunction)
    {
        boolean found = false;
        // Holds discovered nodes in order and serves as the queue: leftIndex is the next node to
        // expand, and rightIndex is the index of the last node added.
        List<V> visited = new ArrayList<>();
        int leftIndex = 0;
        int rightIndex = 0;
        ParentMap<V> parentMap = parentMapSupplier.createParentMap();

        visited.add(start);
        // Making start its own parent marks it visited and gives the walk back below its stopping
        // point.
        parentMap.setParent(start, start);

        while (leftIndex <= rightIndex)
        {
            V current = visited.get(leftIndex++);
            for (V eachNeighbor : neighborFunction.neighborsOf(current))
            {
                // -- Skip already visited node.
                if (parentMap.getParent(eachNeighbor) != null) continue;

                // -- This node can be visited. Update its parent, add it to next pile.
                parentMap.setParent(eachNeighbor, current);
                rightIndex++;
                visited.add(eachNeighbor);

                // end is tested when discovered, not when dequeued, so the search stops without
                // expanding the rest of that layer.
                if (eachNeighbor.equals(end))
                {
                    found = true;
                    break;
                }
            }

            if (found) break;
        }

        if (!found) return null;

        List<V> result = new ArrayList<>();
        // Follows parents from end back to start. The reversed list then reads start first, e.g.
        // A, B, C for a path from A to C via B.
        while (!end.equals(start))
        {
            result.add(end);
            end = parentMap.getParent(end);
        }
        result.add(start);

        return Lists.reverse(result);
    }
}
