/*
 * Captures all arguments of a floating label in a Runnable, so nothing is shown until run is
 * called. Instances come only from create, since the constructor is private. run hands the stored
 * values to FloatingLabels.showFloatingLabel, once for an optional shadow copy and once for the
 * label itself. The task keeps no other state, so running it twice shows the label twice.
 */
package com.rensalix.animation;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.rensalix.geometry.Point;

public final class FloatingLabelTask implements Runnable
{
    /**
     * Null means no shadow is drawn.
     */
    private final Color shadowColor;
    private final Group group;
    private final Point position;
    private final BitmapFont font;
    private final String text;
    /**
     * Alpha at the start and end of the fade, and the vertical travel, are all spread over
     * duration seconds.
     */
    private final double startAlpha;
    private final double endAlpha;
    private final double dy;
    private final double duration;
    private final Color color;

    private FloatingLabelTask(Color shadowColor,
                              Group group,
                              Point position,
                              BitmapFont font,
                              String text,
                              double startAlpha,
                              double endAlpha,
                              double dy,
                              double duration,
                              Color color)
    {
        this.shadowColor = shadowColor;
        this.group = group;
        this.position = position;
        this.font = font;
        this.text = text;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.dy = dy;
        this.duration = duration;
        this.color = color;
    }

    /**
     * The return type is plain Runnable, so callers can only run it.
     */
    public static Runnable create(Color shadowColor,
                                  Group group,
                                  Point position,
                                  BitmapFont font,
                                  String text,
                                  double startAlpha,
                                  double endAlpha,
                                  double dy,
                                  double duration,
                                  Color color)
    {
        return new FloatingLabelTask(shadowColor,
                                     group,
                                     position,
                                     font,
                                     text,
                                     startAlpha,
                                     endAlpha,
                                     dy,
                                     duration,
                                     color);
    }

    @Override
    public final void run()
    {
        // The shadow sits offset by +1 in both x and y and is added first. Each call brings its
        // new container to the front, so the main label added next lands above its shadow.
        if (shadowColor != null) FloatingLabels.showFloatingLabel(group,
                                                                  Point.of(position.x + 1,
                                                                           position.y + 1),
                                                                  shadowColor,
                                                                  font,
                                                                  text,
                                                                  startAlpha,
                                                                  endAlpha,
                                                                  dy,
                                                                  duration);

        // The main label uses the exact position and main color with the same timing, so both
        // copies move and fade together.
        FloatingLabels.showFloatingLabel(group,
                                         position,
                                         color,
                                         font,
                                         text,
                                         startAlpha,
                                         endAlpha,
                                         dy,
                                         duration);
    }
}
