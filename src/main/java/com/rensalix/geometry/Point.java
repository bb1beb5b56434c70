/*
 * Immutable 2D float point with value equality, created only through of().
 */
package com.rensalix.geometry;

import com.google.common.base.MoreObjects;

import java.util.Arrays;

public final class Point {
  public final float x;
  public final float y;

  public static Point of(float x, float y) {
    return new Point(x, y);
  }

  private Point(float x, float y) {
    this.x = x;
    this.y = y;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    Point point = (Point) obj;
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
    return Float.compare(point.x, x) == 0 && Float.compare(point.y, y) == 0;
  }

  @Override
  public final int hashCode() {
    // The coordinates are boxed to Float, whose hash uses the same bit pattern as Float.compare,
    // so equal points always hash equally.
    return Arrays.hashCode(new Object[]{ x, y });
  }

  @Override
  public final String toString() {
    return MoreObjects.toStringHelper(this)
        .add("x", x)
        .add("y", y)
        .toString();
  }
}
