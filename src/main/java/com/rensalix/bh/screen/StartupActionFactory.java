package com.rensalix.bh.screen;

import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;

import javax.inject.Provider;

/**
 * Each get() builds a new StartupAction from whatever both providers yield at that call, returned
 * as Object.
 */
public final class StartupActionFactory implements a.a.c_2
{
    private final Provider<EventBus<GameEvent>> eventBusProvider;
    private final Provider<b.c_2> initializerProvider;

    public StartupActionFactory(Provider<EventBus<GameEvent>> eventBusProvider,
                                Provider<b.c_2> initializerProvider)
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
