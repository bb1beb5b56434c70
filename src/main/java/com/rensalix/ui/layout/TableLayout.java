/*
 * Builds libGDX tables: a row of equally spaced actors, a header bar with a background behind that
 * row, and a grid of fixed 410-unit cells. The number of rows and columns comes from how many
 * cells with 30-unit gaps fit in the given height and width.
 */
package com.rensalix.ui.layout;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public final class TableLayout {
  public static Table spreadActors(float width, float itemSize, Actor... actors) {
    int length = actors.length;
    if (length == 1) { // a single actor is left aligned
      return new Table().add(actors[0]).prefSize(itemSize).left().expand().getTable();
    }
    // Example: width 600, item size 150 and 3 actors give (600 − 450) / 2 = 75. Each neighbour
    // pads half of that, so adjacent items end up 75 apart. With no actors the loop never runs and
    // an empty table is returned.
    float spaceWidth = (width - (length * itemSize)) / (length - 1);
    Table table = new Table();
    for (int i = 0; i < length; i++) {
      Cell cell = table.add(actors[i]).prefSize(itemSize);
      if (i == 0) {
        cell.padRight(spaceWidth / 2.0f).center();
      } else if (i == length - 1) {
        cell.padLeft(spaceWidth / 2.0f).center();
      } else {
        cell.padLeft(spaceWidth / 2.0f).padRight(spaceWidth / 2.0f).center();
      }
    }
    return table;
  }

  /**
   * A bar of the given width with the background behind the buttons, which are spread as
   * spreadActors spreads them.
   */
  public static Table createHeader(float width, Drawable background, Actor... buttons) {
    // Header buttons are given a fixed preferred size of 150.
    Table table = spreadActors(width, 150f, buttons);
    table.setBackground(background);
    return table;
  }

  /**
   * Counts how many 410-unit items with 30-unit gaps fit in the space. For space 1000, two items
   * need 850 and three need 1290, so the count is 2 and the remainder is (1000 − 1290) / 2 = −145.
   * A space below 410 gives a count of 0.
   */
  private static GridSpec computeGrid(float space) {
    int count = 1;
    while (true) {
      float needed = count * 410.0f + (count - 1) * 30.0f;
      if (needed > space) {
        return new GridSpec(count - 1, (space - needed) / 2.0f);
      }
      count++;
    }
  }

  /**
   * The height sets the number of rows and the width sets the number of columns, with at most 8
   * actors placed. For example, w = 1000 and h = 900 give a 2×2 grid of 4 actors. actors must hold
   * at least that many entries, or actors[ap] throws ArrayIndexOutOfBoundsException.
   */
  public static Table wrapGrid(float h, float w, Actor... actors) {
    int ap = 0;
    GridSpec grid;
    grid = computeGrid(w);
    GridSpec grid2 = computeGrid(h);
    Table table = new Table();
    for (int i = 0; i < grid2.count; i++) {
      for (int j = 0; j < grid.count && ap < 8; j++, ap++) {
        Cell c = table.add(actors[ap]).prefSize(410.0f);
        if (j > 0) {
          c.padLeft(30.0f);
        }
      }
      // The padTop set here applies to the row that starts next, which puts 30 units between rows.
      table.row().padTop(30.0f);
      // Stops adding rows once 8 actors have been placed, even if more rows would fit.
      if (ap >= 8) {
        break;
      }
    }
    return table;
  }

  private static final class GridSpec {
    final int count;
    private final float remainder;

    public GridSpec(int count, float remainder) {
      this.count = count;
      this.remainder = remainder;
    }
  }
}
