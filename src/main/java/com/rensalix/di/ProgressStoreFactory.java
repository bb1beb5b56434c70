/*
 * Dagger Factory that creates a new DefaultEventBus on every get and returns it as a raw EventBus;
 * without outside scoping, two injections get two separate buses.
 */
package com.rensalix.di;

import com.rensalix.events.DefaultEventBus;
import com.rensalix.event.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgressStoreFactory implements Factory {
    private final AppModule module;

    public ProgressStoreFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return (EventBus) Preconditions.checkNotNull(new DefaultEventBus(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
