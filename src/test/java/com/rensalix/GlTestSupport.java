package com.rensalix;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs test code on the GL thread of one hidden libGDX application, started on first use and
 * kept for the whole test run (under Xvfb when there is no screen).
 */
public final class GlTestSupport {

    private static boolean started;
    private static Throwable startFailure;

    private GlTestSupport() {
    }

    /**
     * Runs the body on the GL thread and waits for it; whatever it throws is thrown here.
     */
    public static void run(Runnable body) {
        start();
        final AtomicReference<Throwable> failure = new AtomicReference<>();
        final CountDownLatch done = new CountDownLatch(1);
        Gdx.app.postRunnable(() -> {
            try {
                body.run();
            } catch (Throwable t) {
                failure.set(t);
            } finally {
                done.countDown();
            }
        });
        await(done);
        if (failure.get() instanceof RuntimeException) {
            throw (RuntimeException) failure.get();
        }
        if (failure.get() instanceof Error) {
            throw (Error) failure.get();
        }
        if (failure.get() != null) {
            throw new IllegalStateException(failure.get());
        }
    }

    private static synchronized void start() {
        if (started) {
            return;
        }
        final CountDownLatch created = new CountDownLatch(1);
        final Thread thread = new Thread(() -> {
            final Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
            config.setWindowedMode(320, 320);
            config.setInitialVisible(false);
            // Stored scores and games go to a folder of this run, not the user's.
            config.setPreferencesConfig(System.getProperty("java.io.tmpdir") + "/lines-test-" + ProcessHandle.current().pid(),
                    Files.FileType.Absolute);
            try {
                new Lwjgl3Application(new ApplicationAdapter() {
                    @Override
                    public void create() {
                        created.countDown();
                    }
                }, config);
            } catch (Throwable t) {
                startFailure = t;
                created.countDown();
            }
        }, "gl-test");
        thread.setDaemon(true);
        thread.start();
        await(created);
        if (startFailure != null) {
            throw new IllegalStateException("No GL application could start (run under xvfb-run)", startFailure);
        }
        started = true;
    }

    private static void await(CountDownLatch latch) {
        try {
            if (!latch.await(60, TimeUnit.SECONDS)) {
                throw new IllegalStateException("The GL thread did not answer in time");
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
