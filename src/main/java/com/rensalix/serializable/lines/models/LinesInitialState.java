/*
 * Holds a starting layout as two parallel lists, cells and piece types, unpacked from PieceEntry
 * objects and rebuilt into new entries on request. Equality and hashing depend on both lists'
 * contents and order.
 */
package com.rensalix.serializable.lines.models;

import com.google.common.base.Objects;
import com.rensalix.ad.ai.InitialState;
import com.rensalix.serializable.tile.Cell;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LinesInitialState {

    /**
     * Parallel to initialTypes: index i in both lists describes one entry. Only the constructor
     * adds to them, so their sizes always match.
     */
    private final List<Cell> initialBalls = new ArrayList<>();
    private final List<LinesPieceType> initialTypes = new ArrayList<>();

    public LinesInitialState(List<InitialState.PieceEntry> initialBalls) {
        for (InitialState.PieceEntry initialBall : initialBalls) {
            this.initialBalls.add(initialBall.cell);
            this.initialTypes.add(initialBall.type);
        }
    }

    /**
     * Returns a new list of new PieceEntry objects in the original order. Changing the returned
     * list does not touch this state.
     */
    public List<InitialState.PieceEntry> getEntries() {
        List<InitialState.PieceEntry> initialEntries = new ArrayList<>();

        for (int i = 0; i < initialBalls.size(); i++) {
            initialEntries.add(new InitialState.PieceEntry(initialTypes.get(i), initialBalls.get(i)));
        }

        return initialEntries;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LinesInitialState that = (LinesInitialState) o;
        return Objects.equal(initialBalls, that.initialBalls) &&
                Objects.equal(initialTypes, that.initialTypes);
    }

    @Override
    public int hashCode() {
        // Hashes the same two lists that equals compares, keeping the two methods consistent.
        return Arrays.hashCode(new Object[]{initialBalls, initialTypes});
    }
}
