package com.rensalix.ac.motion;

/**
 * Describes the placement of values along a single axis.
 */
public final class AxisLayout {

  final float anchorSize;
  final int anchorAlignment;
  final float size;
  final int alignment;

  /**
   * @param anchorSize size of anchor
   * @param anchorAlignment alignment spec of the anchor
   * @param size size of the target (over which the anchor is added)
   * @param alignment alignment spec of the target
   */
  public AxisLayout(float anchorSize, int anchorAlignment, float size, int alignment) {
    this.anchorSize = anchorSize;
    this.anchorAlignment = anchorAlignment;
    this.size = size;
    this.alignment = alignment;
  }

  /** Resolves the position of the anchor for a target at the given position. */
  public float resolve(float position) {
    // Moves back to the target's start edge, then forward by the anchor's alignment; any other
    // alignment leaves the position unchanged. Target 100 centered, anchor 20 end-aligned,
    // position 50: 50 - 50 + 20 = 20.
    if (alignment == Alignment.CENTER) {
      position -= size / 2f;
    } else if (alignment == Alignment.END) {
      position -= size;
    }
    if (anchorAlignment == Alignment.CENTER) {
      position += anchorSize / 2f;
    } else if (anchorAlignment == Alignment.END) {
      position += anchorSize;
    }
    return position;
  }

  public float resolveCentered(float position) {
    // Centers the anchor within the target first: target 100, anchor 20, position 0 gives 40.
    return resolve(size / 2f - anchorSize / 2f + position);
  }

  public float resolveEnd(float position) {
    return resolve(size - anchorSize - position);
  }
}
