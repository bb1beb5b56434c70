package com.rensalix.codec;

/**
 * A codec of the game.
 */
public interface Codec {
}
