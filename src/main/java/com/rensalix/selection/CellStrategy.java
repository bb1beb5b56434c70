package com.rensalix.selection;

import com.rensalix.serializable.tile.Coordinate;

/**
 * Decides which cells may be selected.
 */
public interface CellStrategy<COORD extends Coordinate> {
    boolean isSelectable(COORD coord);
}
