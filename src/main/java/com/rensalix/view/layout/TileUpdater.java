package com.rensalix.view.layout;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.ui.layout.PieceMover;

public final class TileUpdater {

  /**
   * Shows the texture on the tile, keeping the tile's size.
   */
  public static void update(Image tile, Texture texture) {
    PieceMover.setTexture(tile, texture);
  }
}
