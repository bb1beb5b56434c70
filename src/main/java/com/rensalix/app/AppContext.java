package com.rensalix.app;

import com.rensalix.logging.AppLogger;

/**
 * Hands out loggers tagged with the class that logs.
 */
public interface AppContext {
    AppLogger getLogger(Class<?> type);
}
