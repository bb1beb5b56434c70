package com.rensalix.games;

/**
 * The game services, such as billing.
 */
public final class GameServices {
}
