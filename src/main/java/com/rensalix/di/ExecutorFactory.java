/*
 * Dagger Factory that returns the singleton GdxExecutor as the Executor, so tasks sent through it
 * are posted via Gdx.app.postRunnable.
 */
package com.rensalix.di;

import java.util.concurrent.Executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExecutorFactory implements Factory {
    private final AppModule module;

    public ExecutorFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return (Executor) Preconditions.checkNotNull(GdxExecutor.getInstance(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
