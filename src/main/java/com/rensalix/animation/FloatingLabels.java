/*
 * Shows a text label in a libGDX group that drifts vertically, fades, and then removes itself. The
 * label gets a fresh style with only the font set. It is wrapped in a Container centered on the
 * given point, and its action sequence detaches it when done.
 */
package com.rensalix.animation;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.rensalix.geometry.Point;
import com.rensalix.ui.layout.ActorPlacement;

public final class FloatingLabels
{
    static void showFloatingLabel(Group group,
                                  Point position,
                                  Color color,
                                  BitmapFont font,
                                  String label,
                                  double initialAlpha,
                                  double finalAlpha,
                                  double shiftY,
                                  double durationInSeconds)
    {
        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = font;
        Label label1 = new Label(label,
                                 labelStyle);
        label1.setColor(color);
        Container container = new Container(label1);
        container.setScale(1);
        ActorPlacement.centerActorAt(container,
                                     position);
        group.addActor(container);
        // This zero-duration alpha action is added before the fade, so the fade starts from
        // initialAlpha rather than the actor's current alpha.
        container.addAction(Actions.alpha((float) initialAlpha));
        container.toFront();
        // Move and fade run side by side over the same duration. For example, shiftY 40 with 1.5
        // seconds raises the label 40 units while fading it. removeActor runs only after both
        // finish.
        container.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(0,
                                                                             (float) shiftY,
                                                                             (float) durationInSeconds),
                                                              Actions.alpha((float) finalAlpha,
                                                                            (float) durationInSeconds)),
                                             Actions.removeActor()));
    }
}
