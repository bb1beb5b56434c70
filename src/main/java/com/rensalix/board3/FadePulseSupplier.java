/*
 * Builds, on each call, a sequence that fades an actor to half opacity while shrinking it to 40%
 * over 0.45 scaled seconds, then waits 10 scaled seconds.
 */
package com.rensalix.board3;

import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.rensalix.util.function.Supplier;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

public final class FadePulseSupplier
implements
Supplier<SequenceAction> {

    private final BoardActor board;
    private final float                      duration;

    public FadePulseSupplier(BoardActor board) {
        this.board = board;
        this.duration = 0.45f;

    }

    @Override public SequenceAction get() {
        // Alpha and scale run in parallel and finish together; the trailing delay keeps the
        // sequence from completing until 10 scaled seconds after the visible change.
        return sequence(
                parallel(
                    alpha(0.5f, this.board.context.timing.scaled(duration)),
                    scaleTo(0.4f, 0.4f, this.board.context.timing.scaled(duration))),
                delay(this.board.context.timing.scaled(10)));
    }
}
