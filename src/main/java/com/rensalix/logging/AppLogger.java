package com.rensalix.logging;

/**
 * Writes a line made from a format and its arguments.
 */
@FunctionalInterface
public interface AppLogger {
    void log(String format, Object... args);
}
