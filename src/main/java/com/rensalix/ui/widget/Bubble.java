package com.rensalix.ui.widget;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A filled disc of the given radius in the actor's colour, scaled about its origin.
 */
public class Bubble extends Actor {

  private static final int DISC_SIZE = 64;
  private static Texture disc;

  public Bubble(float radius) {
    setSize(radius * 2, radius * 2);
  }

  @Override
  public void draw(Batch batch, float parentAlpha) {
    Color color = getColor();
    float previous = batch.getPackedColor();
    batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
    batch.draw(disc(), getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
        getScaleX(), getScaleY(), getRotation(), 0, 0, DISC_SIZE, DISC_SIZE, false, false);
    batch.setPackedColor(previous);
  }

  /**
   * Made on first draw, on the GL thread, and shared by every bubble.
   */
  private static Texture disc() {
    if (disc == null) {
      Pixmap pixmap = new Pixmap(DISC_SIZE, DISC_SIZE, Pixmap.Format.RGBA8888);
      pixmap.setColor(Color.WHITE);
      pixmap.fillCircle(DISC_SIZE / 2, DISC_SIZE / 2, DISC_SIZE / 2 - 1);
      disc = new Texture(pixmap);
      disc.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
      pixmap.dispose();
    }
    return disc;
  }
}
