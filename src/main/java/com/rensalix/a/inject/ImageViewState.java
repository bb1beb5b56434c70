/*
 * Holds mutable rendering state for one piece that helpers share by reference: the image, texture
 * name, grid cell and optional alpha, plus a logger and asset manager fixed at construction.
 */
package com.rensalix.a.inject;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.grid.GridPoint;
import com.rensalix.app.AppContext;
import com.rensalix.logging.AppLogger;

/**
 * Maintains the rendering state of a game piece.
 */
public final class ImageViewState {

  public final float zoomFactor;
  /**
   * Starts null until assigned, and MoveToCellAction then yields a no-op action.
   */
  public Image image;

  public final AppLogger logger;
  public final AssetManager assets;
  public String textureName;

  public GridPoint piece;
  public Float alpha;

  public ImageViewState(AppContext loggerFactory, AssetManager assets, String textureName) {
    this.logger = loggerFactory.getLogger(getClass());
    this.assets = assets;
    this.textureName = textureName;
    zoomFactor = 1.2f;
  }
}
