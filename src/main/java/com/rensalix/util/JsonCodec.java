package com.rensalix.util;

/**
 * Runs a task once after a delay.
 */
public interface JsonCodec {

  void schedule(Runnable task, float delaySeconds);
}
