package com.rensalix.animation;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays its parts in list order, each after the one before has finished; no parts finish at once.
 */
public final class SequentialAnimation implements Animation {

    private final List<Animation> parts;

    public SequentialAnimation(List<Animation> parts) {
        this.parts = new ArrayList<>(parts);
    }

    @Override
    public void play(Runnable onFinished) {
        new Run(onFinished).next();
    }

    /**
     * One playing of the parts. A part that finishes inside its own play only marks the next part
     * as due, so a long run of instant parts loops here instead of nesting calls.
     */
    private final class Run {
        private final Runnable onFinished;
        private int index;
        private boolean looping;
        private boolean due;

        Run(Runnable onFinished) {
            this.onFinished = onFinished;
        }

        void next() {
            due = true;
            if (looping) {
                return;
            }
            looping = true;
            while (due) {
                due = false;
                if (index == parts.size()) {
                    looping = false;
                    onFinished.run();
                    return;
                }
                parts.get(index++).play(this::next);
            }
            looping = false;
        }
    }
}
