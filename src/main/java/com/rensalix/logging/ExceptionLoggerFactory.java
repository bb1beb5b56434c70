/*
 * Dagger factory that builds a new ExceptionLogger on each get call. It reads the event bus from
 * its provider at that call, not at construction.
 */
package com.rensalix.logging;

import com.rensalix.event.ErrorEventType;
import com.rensalix.event.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExceptionLoggerFactory implements Factory {
    private final Provider<EventBus<ErrorEventType>> eventBusProvider;

    public ExceptionLoggerFactory(Provider<EventBus<ErrorEventType>> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public final Object get() {
        return new ExceptionLogger(this.eventBusProvider.get());
    }
}
