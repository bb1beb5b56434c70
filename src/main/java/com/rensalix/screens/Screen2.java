package com.rensalix.screens;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Screens are tables, so subclasses lay out their content as table cells.
 */
public abstract class Screen2 extends Table {

  /**
   * @return the name reported to analytics when this screen is shown.
   */
  protected abstract String getTitle();

  /**
   * @return true if this screen stays faintly visible when another screen is pushed over it.
   */
  protected abstract boolean isTransparent();

}
