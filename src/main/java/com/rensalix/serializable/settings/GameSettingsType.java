package com.rensalix.serializable.settings;

/**
 * Who plays the second side.
 */
public enum GameSettingsType {
    ONE_PLAYER,
    TWO_PLAYER,
    NETWORK
}
