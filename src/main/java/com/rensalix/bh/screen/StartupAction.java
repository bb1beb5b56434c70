/*
 * Screen action with no state of its own beyond its two injected collaborators. Each perform call
 * builds a new StartupEvent for the bus and repeats the call to the b.StorePageOpener, so two
 * calls post two events.
 */
package com.rensalix.bh.screen;

import com.rensalix.event.EventBus;
import com.rensalix.event.ErrorEventType;
import com.rensalix.event.StartupEvent;

/**
 * Posts a StartupEvent, then calls initializer.openStorePage(), always in that order.
 */
public final class StartupAction implements ActionPresenter
{
    private final EventBus<ErrorEventType> eventBus;
    private final b.StorePageOpener initializer;

    public StartupAction(EventBus<ErrorEventType> eventBus, b.StorePageOpener initializer)
    {
        this.eventBus = eventBus;
        this.initializer = initializer;
    }

    @Override
    public final void perform()
    {
        eventBus.post(new StartupEvent());
        initializer.openStorePage();
    }
}
