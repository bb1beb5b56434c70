package com.rensalix.games;

/**
 * The AI's service ids.
 */
public interface AiSettings {
}
