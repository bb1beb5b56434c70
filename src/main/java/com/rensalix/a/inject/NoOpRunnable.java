package com.rensalix.a.inject;

/**
 * A runnable that does nothing.
 */
final class NoOpRunnable implements Runnable {

  /**
   * It holds no state, so one shared instance serves every caller.
   */
  private static final NoOpRunnable instance = new NoOpRunnable();

  private NoOpRunnable() {}

  public static Runnable get() {
    return instance;
  }

  @Override
  public void run() {
    // no op
  }
}
