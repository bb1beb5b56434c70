package com.rensalix.logging;

import com.rensalix.event.ErrorEvent;
import com.rensalix.event.ErrorEventType;
import com.rensalix.event.EventBus;

/**
 * Passes each error on as an ErrorEvent on the bus and never rethrows it.
 */
public final class ExceptionLogger implements ErrorHandler {
    private final EventBus<ErrorEventType> logger;

    public ExceptionLogger(EventBus<ErrorEventType> logger) {
        this.logger = logger;
    }

    @Override
    public final void onError(String message, Exception exception) {
        this.logger.post(new ErrorEvent(message, exception));
    }
}
