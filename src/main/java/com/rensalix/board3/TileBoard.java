/*
 * A libGDX Group that places piece images on the cells of a Dimension. layout maps each cell to
 * its piece, and pieces indexes pieces by integer id for getPiece. setDimension clears both and
 * starts a new layout. layoutPieces sizes each present piece to the cell size times its Measurer
 * scale, converts the cell through the board orientation, and centers the piece at that cell's
 * position. sizeChanged rebuilds the TileMapper and repeats the layout.
 */
package com.rensalix.board3;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.rensalix.a.inject.TypedImage;
import com.rensalix.piece.PieceType;
import com.rensalix.cellgrid.CellMap;
import com.rensalix.geometry.Size;
import com.rensalix.geometry.TileMapper;
import com.rensalix.orientation.BoardOrientation;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.ui.layout.ActorPlacement;

import java.util.Map;

final class TileBoard<TYPE extends PieceType> extends Group {
  CellMap<TypedImage<TYPE>> layout;
  Dimension dimension;
  TileMapper mapping;

  /**
   * Lookup by integer id used by getPiece; it is emptied on every setDimension.
   */
  final Map<Integer, TypedImage<TYPE>> pieces = com.google.common.collect.Maps.newHashMap();

  final TileBoardDependencies<TYPE> dependencies;

  TileBoard(TileBoardDependencies<TYPE> dependencies, Dimension dimension) {
    this.dependencies = dependencies;
    // Width and height are zero here, so cellSize starts at 0×0 until the group is resized.
    setDimension(dimension);
  }

  public final void setDimension(Dimension board) {
    // Clearing both the id map and the children keeps pieces from the previous board from
    // lingering by id or on screen.
    pieces.clear();
    clearChildren();
    this.dimension = board;
    layout = new CellMap<>(board);
    updateMapping();
    // layout is a new map at this point, so nothing is placed until pieces are put into it.
    layoutPieces();
  }

  @Override protected final void sizeChanged() {
    super.sizeChanged();
    updateMapping();
    // The mapping must be rebuilt before layoutPieces, because layout reads the new cellSize.
    layoutPieces();
  }

  private void updateMapping() {
    Size size = Size.of(getWidth(), getHeight());
    mapping = new TileMapper(dimension, dependencies.boardStyle.size, size);
  }

  final void layoutPieces() {
    Size m = mapping.cellSize;
    for (Cell cell : dimension) {
      TypedImage<TYPE> piece = layout.get(cell);
      if (piece != null) {
        layoutPiece(cell, piece, m);
      }
    }
  }

  final void layoutPiece(Cell cell, TypedImage<TYPE> piece, Size size) {
    // Example: with a 40×40 cell and a measurer result of 0.5, the piece is sized 20×20. A value
    // of 1 fills the whole cell.
    float scale = dependencies.measurer.measure(piece.type);
    ActorPlacement.setActorSize(piece, Size.of(size.width * scale, scale * size.height));
    // Only the drawing position goes through the orientation; layout stays keyed by the original
    // cell.
    Cell displayCell = dependencies.displayConfig.toModelCell(cell);
    ActorPlacement.centerActorAt(piece, mapping.cellPosition(displayCell));
  }

  public final TypedImage<TYPE> getPiece(int id) {
    // Returns null for an id that is not in the map; the int is boxed to Integer for the HashMap
    // lookup.
    return pieces.get(id);
  }

  /**
   * Bundles the piece factory, orientation, size holder and measurer that a TileBoard needs.
   */
  public static final class TileBoardDependencies<TYPE extends PieceType> {
    final TypedImage.Factory<TYPE> pieceFactory;
    final BoardOrientation displayConfig;
    final BoardActor.SizeHolder boardStyle;
    final Measurer<TYPE> measurer;

    public TileBoardDependencies(TypedImage.Factory<TYPE> pieceFactory, BoardOrientation displayConfig, BoardActor.SizeHolder boardStyle, Measurer<TYPE> measurer) {
      this.pieceFactory = pieceFactory;
      this.displayConfig = displayConfig;
      this.boardStyle = boardStyle;
      this.measurer = measurer;
    }
  }
}
