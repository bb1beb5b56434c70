/*
 * Dagger Factory that creates a new cached thread pool on each get, so two calls yield two
 * separate pools; idle threads in such a pool end after sixty seconds.
 */
package com.rensalix.di;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExecutorServiceFactory implements Factory {
    private final AppModule module;

    public ExecutorServiceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return (ExecutorService) Preconditions.checkNotNull(Executors.newCachedThreadPool(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
