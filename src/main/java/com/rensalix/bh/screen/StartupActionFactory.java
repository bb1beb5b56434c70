/*
 * Dagger factory for StartupAction. Each get call asks the event bus provider and then the opener
 * provider for a value and wraps them in a new StartupAction. Separate calls never share an action
 * instance.
 */
package com.rensalix.bh.screen;

import com.rensalix.event.EventBus;
import com.rensalix.event.ErrorEventType;

import javax.inject.Provider;

public final class StartupActionFactory implements dagger.internal.Factory
{
    private final Provider<EventBus<ErrorEventType>> eventBusProvider;
    private final Provider<b.StorePageOpener> initializerProvider;

    public StartupActionFactory(Provider<EventBus<ErrorEventType>> eventBusProvider,
                                Provider<b.StorePageOpener> initializerProvider)
    {
        this.eventBusProvider = eventBusProvider;
        this.initializerProvider = initializerProvider;
    }

    @Override
    public final Object get()
    {
        return new StartupAction(eventBusProvider.get(), initializerProvider.get());
    }
}
