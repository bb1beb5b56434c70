package com.rensalix.animation;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.rensalix.util.function.Supplier;

/**
 * Animations that run a scene2d action on an actor. Both suppliers are read when the step starts,
 * not when the chain is built; a null target finishes the step at once without asking for the
 * action.
 */
public final class Sequence {

    private Sequence() {
    }

    /**
     * Finishes when the action ends, so an action that never ends never lets the chain go on. The
     * target must be on a stage that acts, or the step waits until it is.
     */
    public static Animation create(Supplier<? extends Actor> target,
                                   Supplier<? extends Action> action,
                                   String name) {
        return onFinished -> {
            Actor actor = target.get();
            if (actor == null) {
                onFinished.run();
            } else {
                actor.addAction(Actions.sequence(action.get(), Actions.run(onFinished)));
            }
        };
    }

    /**
     * Adds the action and finishes at once, without waiting for it.
     */
    public static Animation createInstant(Supplier<? extends Actor> target,
                                          Supplier<? extends Action> action,
                                          String name) {
        return onFinished -> {
            Actor actor = target.get();
            if (actor != null) {
                actor.addAction(action.get());
            }
            onFinished.run();
        };
    }
}
