package com.rensalix.animation;

import java.util.Arrays;

/**
 * One step of a visual sequence. Steps are joined with then and started with start; a chain
 * runs on at once up to the first step that waits on an actor, then goes on from Stage.act.
 */
public interface Animation {

    /**
     * Starts this step. onFinished runs exactly once when it is done, possibly before this returns.
     */
    void play(Runnable onFinished);

    /**
     * Returns a new animation that plays this one and then next; this one is left as it is.
     */
    default Animation then(Animation next) {
        return new SequentialAnimation(Arrays.asList(this, next));
    }

    default void start() {
        play(() -> { });
    }
}
