package com.rensalix.animation;

import java.util.List;

/**
 * Animations that wait on no actor. The names only label the steps for readers.
 */
public final class Animations {

    private Animations() {
    }

    public static Animation empty() {
        return onFinished -> onFinished.run();
    }

    /**
     * Runs the runnable when played, then finishes at once.
     */
    public static Animation action(Runnable runnable, String name) {
        return onFinished -> {
            runnable.run();
            onFinished.run();
        };
    }

    /**
     * The parts one after another, in list order.
     */
    public static Animation combine(List<Animation> parts) {
        return new SequentialAnimation(parts);
    }
}
