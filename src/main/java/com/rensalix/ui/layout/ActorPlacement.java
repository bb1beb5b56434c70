/*
 * Static helpers that apply Point, Size and Bounds values to scene2d actors.
 */
package com.rensalix.ui.layout;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.rensalix.geometry.Bounds;
import com.rensalix.geometry.Point;
import com.rensalix.geometry.Size;

public final class ActorPlacement {
  public static void centerActor(Actor actor, float x, float y) {
    // The halves come from the actor's current size, so setActorSize has to run before centering,
    // as ImageBoard and TileBoard do.
    float halfWidth = actor.getWidth() / 2.0f;
    float halfHeight = actor.getHeight() / 2.0f;
    actor.setX(x - halfWidth);
    actor.setY(y - halfHeight);
    // Moving the origin to the middle makes rotation and scaling pivot around the center.
    actor.setOriginX(halfWidth);
    actor.setOriginY(halfHeight);
  }

  public static void centerActorAt(Actor actor, Point point) {
    centerActor(actor, point.x, point.y);
  }

  public static void setActorSize(Actor actor, Size size) {
    actor.setSize(size.width, size.height);
  }

  public static void fitAround(Actor other, Actor actor) {
    // Adds a 10-unit margin on every side; an actor at (100,50) sized 40×30 gives bounds at
    // (90,40) sized 60×50.
    other.setBounds(actor.getX() - 10.0f, actor.getY() - 10.0f,
        actor.getWidth() + 20.0f, actor.getHeight() + 20.0f);
  }

  public static Size getSize(Actor actor) {
    return Size.of(actor.getWidth(), actor.getHeight());
  }

  public static Bounds getBounds(Actor actor) {
    return new Bounds(Point.of(actor.getX(), actor.getY()), getSize(actor));
  }
}
