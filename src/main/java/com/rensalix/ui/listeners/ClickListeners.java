package com.rensalix.ui.listeners;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ClickListeners {

  /**
   * A listener that runs onClick on every click of the actor it is added to.
   */
  public static ClickListener create(final Runnable onClick) {
    return new ClickListener() {
      @Override
      public void clicked(InputEvent event, float x, float y) {
        onClick.run();
      }
    };
  }
}
