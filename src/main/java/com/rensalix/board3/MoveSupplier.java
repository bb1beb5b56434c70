/*
 * Builds an action that moves an actor so the image from the supplier ends centred on the point
 * from, over the scaled duration.
 */
package com.rensalix.board3;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.rensalix.geometry.Point;
import com.rensalix.a.inject.TypedImage;
import com.rensalix.util.function.Supplier;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

public final class MoveSupplier
implements
Supplier<Action>{

    private final Supplier action;
    private final float                      delay;
    private final Point                      from;
    private final BoardActor context;
    private final float                      duration;

    public MoveSupplier(BoardActor context,
    Point from,
    Supplier action,
    float duration) {
        this.context = context;
        this.from = from;

        this.action = action;
        this.duration = duration;
        this.delay = 0;
    }

    @Override public Action get() {
        Action inner;
        {
            // moveTo sets the actor's lower-left corner, so half the image's width and height are
            // subtracted; e.g. from (200, 300) and a 50 by 40 image give a target of (175, 280).
            float fromX =(float)(from.x - (((TypedImage) action.get()).getWidth() / 2));
            float fromY = (float)(from.y - (((TypedImage) action.get()).getHeight() / 2));
            inner = moveTo(fromX, fromY, context.context.timing.scaled(duration));
        }
        // delay is 0 from the constructor, so the move is returned alone; a positive delay would
        // append a scaled wait.
        return delay <= 0
        ? inner
        : sequence(inner, delay(context.context.timing.scaled(delay)));
    }
}
