/*
 * Turns tile taps into a select-then-move flow. A selectable tap becomes the selection and is
 * reported through onPress, and a later tap on another cell asks MoveRule to move there. Input is
 * ignored while the lock is animating, and reset clears the selection.
 */
package com.rensalix.input;

import com.rensalix.lines2.LinesListener;
import com.rensalix.render.Animatable;
import com.rensalix.rules.MoveRule;
import com.rensalix.selection.CellStrategy;
import com.rensalix.serializable.tile.Coordinate;

/**
 * Handles selection inputs on a tile map.
 */
public final class SelectionInputHandler<COORD extends Coordinate>
    implements TileInputHandler<COORD> {

  private final CellStrategy<COORD> selectionRule;
  private final LinesListener<COORD> selectionHandler;
  private final MoveRule<COORD> moveRule;
  private final Animatable lock;
  private COORD selected;

  @Override
  public void handle(COORD coord) {
    if (lock.isAnimating()) {
      return;
    }

    // Selectability is checked first, so tapping another selectable cell replaces the selection
    // instead of attempting a move.
    if (selectionRule.isSelectable(coord)) { // First selection.
      selected = coord;
      selectionHandler.onPress(coord);
    } else if (selected != null) { // Second selection.
      // A refused move keeps the selection, so another target can be tapped.
      if (moveRule.tryMove(selected, coord)) {
        selected = null;
      }
    } else { // Invalid selection.
      selectionHandler.onRelease(coord);
    }
  }

  @Override
  public void reset() {
    selected = null;
    selectionHandler.onClear();
  }

  public SelectionInputHandler(CellStrategy<COORD> selectionRule,
                        LinesListener<COORD> selectionHandler,
                        MoveRule<COORD> moveRule,
                        Animatable lock) {
    this.selectionRule = selectionRule;
    this.selectionHandler = selectionHandler;
    this.moveRule = moveRule;
    this.lock = lock;
  }
}
