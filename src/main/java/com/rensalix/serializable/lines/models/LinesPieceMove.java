/*
 * A move takes one of two forms. An initial-state move carries a LinesInitialState with null
 * cells, and a step move carries from and to cells with a null state. The two static factories are
 * the only way to build a move, and isInitialState tells the forms apart.
 */
package com.rensalix.serializable.lines.models;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

import java.util.Arrays;

public class LinesPieceMove implements PieceMove {

    private final LinesInitialState initialState;

    private final Cell fromCell;
    private final Cell toCell;

    public static LinesPieceMove of(Cell fromCell, Cell toCell) {
        // A null initialState makes isInitialState() return false for every move built here.
        return new LinesPieceMove(null, fromCell, toCell);
    }

    public static LinesPieceMove initialState(LinesInitialState state) {
        // Both cells are null here, so callers must check isInitialState() before reading
        // getFromCell or getToCell.
        return new LinesPieceMove(state, null, null);
    }

    private LinesPieceMove(LinesInitialState initialState, Cell fromCell, Cell toCell) {
        this.initialState = initialState;
        this.fromCell = fromCell;
        this.toCell = toCell;
    }

    public boolean isInitialState() {
        return initialState != null;
    }

    public LinesInitialState getInitialState() {
        return initialState;
    }

    public Cell getFromCell() {
        return fromCell;
    }

    public Cell getToCell() {
        return toCell;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("fromCell", fromCell)
                .add("toCell", toCell)
                .toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LinesPieceMove that = (LinesPieceMove) o;
        return Objects.equal(initialState, that.initialState) &&
                Objects.equal(fromCell, that.fromCell) &&
                Objects.equal(toCell, that.toCell);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{initialState, fromCell, toCell});
    }
}
