/*
 * Reports errors by posting each tag and exception as an ErrorEvent on the event bus given at
 * construction, and writes nothing itself.
 */
package com.rensalix.logging;

import com.rensalix.event.ErrorEvent;
import com.rensalix.event.ErrorEventType;
import com.rensalix.event.EventBus;

public final class ExceptionLogger implements ErrorHandler {
    private final EventBus<ErrorEventType> eventBus;

    public ExceptionLogger(EventBus<ErrorEventType> eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public final void onError(String tag, Exception exception) {
        this.eventBus.post(new ErrorEvent(tag, exception));
    }
}
