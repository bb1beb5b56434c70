package com.rensalix.binder;

/**
 * Binds the game's parts together.
 */
public interface Binder {
}
