package com.rensalix.ui.view;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.rensalix.scene.callback.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * A widget group that lays out its children through the runnables given to onLayout, run each
 * time it lays out, e.g. after a Table cell resizes it. Ready callbacks are checked after them.
 */
public class ActorView extends WidgetGroup {

  private final List<Runnable> layoutActions = new ArrayList<>();
  private final List<Callback> readyCallbacks = new ArrayList<>();

  public void onLayout(Runnable action) {
    layoutActions.add(action);
  }

  public void addReadyCallback(Callback callback) {
    readyCallbacks.add(callback);
  }

  @Override
  public void layout() {
    for (Runnable action : layoutActions) {
      action.run();
    }
    for (Callback callback : readyCallbacks) {
      callback.checkReady();
    }
  }

  protected float getLeftOffset() {
    return 0f;
  }

  protected float getHighlightOutset() {
    return 0f;
  }
}
