/*
 * Immutable float width and height with value equality, created only through of(). Negative values
 * are accepted unchanged.
 */
package com.rensalix.geometry;

import com.google.common.base.MoreObjects;

import java.util.Arrays;

public final class Size {
  public final float width;
  public final float height;

  public static Size of(float width, float height) {
    return new Size(width, height);
  }

  private Size(float width, float height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    Size size = (Size) obj;
    // Comparing with Float.compare makes NaN sizes equal to each other and keeps 0.0f and -0.0f
    // distinct.
    return Float.compare(size.width, width) == 0 && Float.compare(size.height, height) == 0;
  }

  @Override
  public final int hashCode() {
    // Hashing the boxed Floats stays consistent with equals, because both rely on the floats' bit
    // patterns.
    return Arrays.hashCode(new Object[]{ width, height });
  }

  @Override
  public final String toString() {
    return MoreObjects.toStringHelper(this).add("width", width).add("height", height).toString();
  }
}
