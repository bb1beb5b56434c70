/*
 * Builds one AxisLayout per axis and derives points from them. xBounds and xAxis give the anchor's
 * sizes and alignments, and yBounds and yAxis give the target's. Widths feed the horizontal layout
 * and heights feed the vertical one.
 */
package com.rensalix.ac.motion;

import com.rensalix.geometry.Point;
import com.rensalix.geometry.Size;

/**
 * Combines an {@link AxisLayout} for each of the two axes.
 */
public final class TwoAxisLayout {

  private final Size xBounds;
  private final AxisSpec xAxis;
  private final Size yBounds;
  private final AxisSpec yAxis;

  public final AxisLayout x;
  public final AxisLayout y;

  public TwoAxisLayout(Size xBounds, AxisSpec xAxis, Size yBounds, AxisSpec yAxis) {
    this.xBounds = xBounds;
    this.xAxis = xAxis;
    this.yBounds = yBounds;
    this.yAxis = yAxis;

    x = new AxisLayout(xBounds.width, xAxis.horizontal, yBounds.width, yAxis.horizontal);
    y = new AxisLayout(xBounds.height, xAxis.vertical, yBounds.height, yAxis.vertical);
  }

  /**
   * All three point methods center vertically; they differ only in how the horizontal position is
   * resolved.
   */
  public Point center() {
    return Point.of(x.resolveCentered(0), y.resolveCentered(0));
  }

  public Point endPoint(float x1) {
    return Point.of(x.resolveEnd(x1), y.resolveCentered(0));
  }

  public Point startPoint(float x1) {
    return Point.of(x.resolve(x1), y.resolveCentered(0));
  }
}
