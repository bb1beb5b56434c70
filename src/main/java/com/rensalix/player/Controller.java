package com.rensalix.player;

/**
 * A player's controller, bound by type only.
 */
public interface Controller<MOVE> {
}
