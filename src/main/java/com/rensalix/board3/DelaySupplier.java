/*
 * Produces a fresh scene2d delay action on each call, its length being the delay fixed at 0 in the
 * constructor, passed through the board's timing scale.
 */
package com.rensalix.board3;

import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.rensalix.util.function.Supplier;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;

public final class DelaySupplier implements Supplier<DelayAction> {

    private final float      delay;
    private final BoardActor board;

    public DelaySupplier(BoardActor board) {
        this.board = board;
        this.delay = 0;
    }

    @Override public DelayAction get() {
        return delay(this.board.context.timing.scaled(delay));
    }
}
