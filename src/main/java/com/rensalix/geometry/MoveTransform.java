package com.rensalix.geometry;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * A named direction on the board.
 */
public final class MoveTransform {
    /**
     * One direction of each line orientation: row, column, diagonal and anti-diagonal.
     */
    public static final List<MoveTransform> ALL_DIRECTIONS = ImmutableList.of(
            new MoveTransform(0, 1), new MoveTransform(1, 0), new MoveTransform(1, 1), new MoveTransform(1, -1));

    /**
     * The four orthogonal steps a ball walks along.
     */
    public static final List<MoveTransform> NEIGHBOR_DIRECTIONS = ImmutableList.of(
            new MoveTransform(-1, 0), new MoveTransform(1, 0), new MoveTransform(0, -1), new MoveTransform(0, 1));

    public final CellTransform transform;

    private MoveTransform(int dRow, int dColumn) {
        this.transform = new CellTransform(dRow, dColumn);
    }
}
