package com.rensalix.cells;

import com.rensalix.serializable.tile.Coordinate;

/**
 * Tells which cells hold a piece the player may pick up.
 */
public interface CellHelper<COORD extends Coordinate> {
    boolean canSelect(COORD coordinate);
}
