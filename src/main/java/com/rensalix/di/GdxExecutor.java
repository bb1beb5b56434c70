/*
 * Singleton Executor whose execute only queues the Runnable with Gdx.app.postRunnable and returns,
 * so the task runs later, not during the call.
 */
package com.rensalix.di;

import com.badlogic.gdx.Gdx;

import java.util.concurrent.Executor;

// Runs tasks on the libGDX render thread.
final class GdxExecutor implements Executor {
    private static final GdxExecutor INSTANCE = new GdxExecutor();

    @Override
    public void execute(Runnable command) {
        Gdx.app.postRunnable(command);
    }

    private GdxExecutor() {}

    public static Executor getInstance() {
        return INSTANCE;
    }

}
