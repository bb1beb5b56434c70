/*
 * Mutable working board made of a type grid sized by a Dimension, a colour list and a counter,
 * with package-visible fields.
 */
package com.rensalix.ad.ai;

import com.rensalix.grid.ArrayGrid;
import com.rensalix.grid.Grid;
import com.rensalix.serializable.lines.models.LinesPieceColor;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.List;

final class BoardDraft {
  Grid<LinesPieceType> pieceTypes;
  List<LinesPieceColor> pieceColors;
  int count;

  BoardDraft(Dimension dimension) {
    pieceTypes = new ArrayGrid<LinesPieceType>(new LinesPieceType.Factory(), dimension);
    pieceColors = new ArrayList<LinesPieceColor>();
    count = 0;
  }

  BoardDraft(BoardDraft other) {
    pieceTypes = other.pieceTypes.copy();
    // A new ArrayList, so adding or removing colours in the copy leaves the source list alone; the
    // grid goes through its own copy().
    pieceColors = new ArrayList<LinesPieceColor>(other.pieceColors);
    count = other.count;
  }

  public void addCount(int append) {
    count += append;
  }
}
