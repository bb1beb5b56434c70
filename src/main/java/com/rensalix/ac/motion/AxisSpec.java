package com.rensalix.ac.motion;

/**
 * The alignment of a box on each axis, one of the {@link Alignment} values.
 */
public final class AxisSpec {

  public final int horizontal;
  public final int vertical;

  public AxisSpec(int horizontal, int vertical) {
    this.horizontal = horizontal;
    this.vertical = vertical;
  }

  /**
   * The anchor spec: positions resolve to the anchor's centre, as centerActorAt expects.
   */
  public static AxisSpec horizontal() {
    return new AxisSpec(Alignment.CENTER, Alignment.CENTER);
  }

  /**
   * The target spec: positions are measured from the target's lower-left corner.
   */
  public static AxisSpec vertical() {
    return new AxisSpec(Alignment.START, Alignment.START);
  }
}
