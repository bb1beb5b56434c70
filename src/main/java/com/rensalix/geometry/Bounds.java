/*
 * An axis-aligned rectangle made of a lower-left position and a size, built either from a size or
 * from two corners.
 */
package com.rensalix.geometry;

public final class Bounds {

  public final Point position;
  public final Size size;

  public Bounds(Point position, Size size) {
    this.position = position;
    this.size = size;
  }

  public Bounds(Point position, Point other) {
    this.position = position;
    // Example: corners (1,2) and (4,6) give a 3×4 size. If the second point lies left of or below
    // the first, the size is negative.
    this.size = Size.of(other.x - position.x, other.y - position.y);
  }

  public final float getRight() {
    return position.x + size.width;
  }

  public final float getTop() {
    return position.y + size.height;
  }
}
