/*
 * Deferred score bubble effect. create stores the arguments in a Runnable. run adds a Bubble of
 * the given size and color centered on the position, grows it to three times scale while fading
 * it, and then removes it. The bringToFront flag decides whether the bubble draws over or under
 * the group's other children. Each run adds a new bubble.
 */
package com.rensalix.animation;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.rensalix.geometry.Point;
import com.rensalix.ui.layout.ActorPlacement;
import com.rensalix.ui.widget.Bubble;

public final class ScoreBubbleTask implements Runnable
{
    private final Group group;
    private final Point position;
    private final Color color;
    private final double size;
    private final double initialAlpha;
    private final double finalAlpha;
    /**
     * Set to 3.0 in the constructor; no caller argument changes it.
     */
    private final double targetScale;
    private final double duration;
    private final boolean bringToFront;

    private ScoreBubbleTask(Group group,
                            Point position,
                            Color color,
                            double size,
                            double initialAlpha,
                            double finalAlpha,
                            double duration,
                            boolean bringToFront)
    {
        this.group = group;
        this.position = position;
        this.color = color;
        this.size = size;
        this.initialAlpha = initialAlpha;
        this.finalAlpha = finalAlpha;
        this.targetScale = 3.0;
        this.duration = duration;
        this.bringToFront = bringToFront;
    }

    public static Runnable create(Group group,
                                  Point position,
                                  Color color,
                                  double size,
                                  double initialAlpha,
                                  double finalAlpha,
                                  double duration,
                                  boolean bringToFront)
    {
        return new ScoreBubbleTask(group,
                                   position,
                                   color,
                                   size,
                                   initialAlpha,
                                   finalAlpha,
                                   duration,
                                   bringToFront);
    }

    @Override
    public final void run()
    {
        Bubble bubble = new Bubble((float) size);
        bubble.setColor(color);
        ActorPlacement.centerActorAt(bubble,
                                     position);
        group.addActor(bubble);
        // This zero-duration alpha is added first, so the fade below begins from initialAlpha.
        bubble.addAction(Actions.alpha((float) initialAlpha));

        // Sets z order within the group: toFront puts the bubble above every sibling, and toBack
        // puts it under every sibling.
        if (bringToFront)
            bubble.toFront();
        else
            bubble.toBack();

        // scaleTo goes from the bubble's current scale to targetScale on both axes while alpha
        // moves to finalAlpha. For example, duration 0.5 finishes both in half a second, after
        // which removeActor detaches the bubble.
        bubble.addAction(Actions.sequence(Actions.parallel(Actions.scaleTo((float) targetScale,
                                                                           (float) targetScale,
                                                                           (float) duration),
                                                           Actions.alpha((float) finalAlpha,
                                                                         (float) duration)),
                                          Actions.removeActor()));
    }
}
