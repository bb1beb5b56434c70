package com.rensalix.game;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/**
 * Tells the dimension of the board being played.
 */
public interface CellMapper<COORD extends Coordinate, DIM extends DimensionType<COORD>> {

    DIM getDimension();
}
