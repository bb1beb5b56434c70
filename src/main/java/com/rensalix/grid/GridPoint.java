package com.rensalix.grid;

/**
 * A position in cells that may lie between cell centres.
 */
public final class GridPoint {
    public final float row;
    public final float column;

    private GridPoint(float row, float column) {
        this.row = row;
        this.column = column;
    }

    public static GridPoint of(float row, float column) {
        return new GridPoint(row, column);
    }
}
