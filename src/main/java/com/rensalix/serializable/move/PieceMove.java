package com.rensalix.serializable.move;

/**
 * Marks a move made in a game.
 */
public interface PieceMove {
}
