package com.rensalix.logging;

/**
 * Receives errors the program caught.
 */
public interface ErrorHandler {
    void onError(String tag, Exception exception);
}
