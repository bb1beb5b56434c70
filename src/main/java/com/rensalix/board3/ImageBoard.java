/*
 * A libGDX Group that shows one background image for every cell of a Dimension. setDimension
 * discards the old children, builds a cell-to-image map and an IntGrid, loads the texture
 * "square_<n>.png" for each cell and lays the images out. Layout relies on a TileMapper built from
 * the board dimension, the shared SizeHolder dimension and the group's current size. sizeChanged
 * rebuilds that mapper and moves every image again.
 */
package com.rensalix.board3;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.app.AppContext;
import com.rensalix.logging.AppLogger;
import com.rensalix.cellgrid.CellMap;
import com.rensalix.cellgrid.IntGrid;
import com.rensalix.geometry.Size;
import com.rensalix.geometry.TileMapper;
import com.rensalix.assets.AssetLoader;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.ui.layout.ActorPlacement;

final class ImageBoard extends Group {
  private final ImageBoardDependencies dependencies;
  /**
   * A logger obtained for this class from the app context; it is passed to every AssetLoader.load
   * call.
   */
  private final AppLogger textureFolder;

  /**
   * Package-visible map from cell to image, replaced each time setDimension runs.
   */
  CellMap<Image> images;
  private TileMapper mapping;
  private Dimension dimension;

  public ImageBoard(ImageBoardDependencies dependencies, Dimension dimension) {
    this.dependencies = dependencies;
    this.textureFolder = dependencies.resourceResolver.getLogger(getClass());

    this.dimension = dimension;
    // At construction the group's width and height are still zero, so cellSize is 0×0 and every
    // image sits at (0,0) until the first resize triggers sizeChanged.
    setDimension(dimension);
  }

  IntGrid namer;

  public final void setDimension(Dimension board) {
    // Removes the previous board's images from the stage tree before the maps are replaced.
    clearChildren();
    images = new CellMap<>(board);
    // Must be created before the loop below, because getTexture reads from it for each cell.
    namer = new IntGrid(board);
    dimension = board;
    // updateMapping reads the dimension field, so that field has to be assigned first.
    updateMapping();
    for (Cell cell : dimension) {
      Image image = new Image((getTexture(cell)));
      images.put(cell, image);
      addActor(image);
    }
    layoutImages();
  }

  final Texture getTexture(Cell cell) {
    // The file name is built from the grid value of the cell; for example, a value of 3 loads
    // "square_3.png" through the asset manager.
    return AssetLoader.load(textureFolder, dependencies.assets, "square_" + namer.getValue(cell) + ".png", Texture.class);
  }

  @Override protected final void sizeChanged() {
    super.sizeChanged();
    // The mapper has to be rebuilt before layoutImages, because layout reads mapping.cellSize.
    updateMapping();
    layoutImages();
  }

  private void updateMapping() {
    Size size = Size.of(getWidth(), getHeight());
    mapping = new TileMapper(dimension, dependencies.boardStyle.size, size);
  }

  private void layoutImages() {
    Size m = mapping.cellSize;
    for (Cell cell : dimension) {
      Image image = images.get(cell);
      // Cells that have no image are skipped rather than failing.
      if (image != null) {
        ActorPlacement.setActorSize(image, m);
        ActorPlacement.centerActorAt(image, mapping.cellPosition(cell));
      }
    }
  }

  /**
   * Bundles the app context, asset manager and size holder so that a single injected object can
   * build an ImageBoard.
   */
  public static final class ImageBoardDependencies {
    final AppContext resourceResolver;
    final AssetManager assets;
    final BoardActor.SizeHolder boardStyle;

    public ImageBoardDependencies(AppContext resourceResolver, AssetManager assets, BoardActor.SizeHolder boardStyle) {
      this.resourceResolver = resourceResolver;
      this.assets = assets;
      this.boardStyle = boardStyle;
    }
  }
}
