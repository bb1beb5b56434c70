package com.rensalix.json;

import com.badlogic.gdx.utils.Timer;
import com.rensalix.util.JsonCodec;

/**
 * Runs the task once through libGDX's Timer, so it runs on the render thread.
 */
public final class JsonSource implements JsonCodec {

  @Override
  public void schedule(final Runnable task, final float delaySeconds) {
    Timer.schedule(new Timer.Task() {
      @Override
      public void run() {
        task.run();
      }
    }, delaySeconds);
  }
}
