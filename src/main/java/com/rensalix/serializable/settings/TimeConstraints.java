package com.rensalix.serializable.settings;

/**
 * Time limits a game can be played with.
 */
public enum TimeConstraints {
    NO_TIME,
    TIME_15,
    TIME_10,
    TIME_5,
    TIME_1
}
