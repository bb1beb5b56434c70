package com.rensalix.menu;

/**
 * Tells whether the game has ended.
 */
public interface Menu {
    boolean isGameOver();
}
