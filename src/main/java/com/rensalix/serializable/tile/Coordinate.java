package com.rensalix.serializable.tile;

/**
 * Marks a position on a board.
 */
public interface Coordinate {
}
