package com.rensalix.ui.widget;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.rensalix.ui.listeners.ClickListeners;

/**
 * A text button that runs its action on click, unless it is disabled.
 */
public class ButtonStyle extends TextButton {

  public ButtonStyle(String text, TextButtonStyle style, Runnable onClick) {
    super(text, style);
    addListener(ClickListeners.create(onClick));
  }

  /**
   * A disabled button is drawn in its disabled colours and takes no touches.
   */
  public void setEnabled(boolean enabled) {
    setDisabled(!enabled);
    setTouchable(enabled ? Touchable.enabled : Touchable.disabled);
  }
}
