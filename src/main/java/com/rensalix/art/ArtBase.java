package com.rensalix.art;

/**
 * The game's art.
 */
public interface ArtBase {
}
