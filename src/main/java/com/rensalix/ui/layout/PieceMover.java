package com.rensalix.ui.layout;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public final class PieceMover {

  public static Drawable toDrawable(Texture texture) {
    return new TextureRegionDrawable(new TextureRegion(texture));
  }

  /**
   * Swaps the image's texture; its size and position stay as they were.
   */
  public static void setTexture(Image image, Texture texture) {
    image.setDrawable(toDrawable(texture));
  }
}
