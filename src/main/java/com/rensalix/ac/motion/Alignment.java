package com.rensalix.ac.motion;

/**
 * Where a size is measured from along one axis.
 */
public final class Alignment {
  public static final int START = 0;
  public static final int CENTER = 1;
  public static final int END = 2;

  private Alignment() {
  }
}
