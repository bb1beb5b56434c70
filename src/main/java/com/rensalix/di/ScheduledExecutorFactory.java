/*
 * Dagger Factory that creates a new scheduled pool with one core thread on every get. Tasks
 * scheduled on one pool run one at a time on that thread, and separate calls yield separate pools.
 */
package com.rensalix.di;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduledExecutorFactory implements Factory {
    private final AppModule module;

    public ScheduledExecutorFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return (ScheduledExecutorService) Preconditions.checkNotNull(Executors.newScheduledThreadPool(1), "Cannot return null from a non-@Nullable @Provides method");
    }
}
