package com.rensalix.art;

/**
 * The art the game module hands out.
 */
public final class DefaultArt implements ArtBase {
}
