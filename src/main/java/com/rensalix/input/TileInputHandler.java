package com.rensalix.input;

import com.rensalix.serializable.tile.Coordinate;

/**
 * Handles input on a tile map.
 */
public interface TileInputHandler<COORD extends Coordinate> {

  void handle(COORD coordinate);

  /**
   * Drops any pending state built up by earlier handle calls.
   */
  void reset();
}
