package com.rensalix.screens;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.rensalix.skin.SkinProvider;

/**
 * Adds the wide menu buttons that screens stack one per row.
 */
final class MenuButtons {

  private MenuButtons() {
  }

  static void add(final Table table, final String label, final SkinProvider skin,
      final Runnable action) {
    table.add(skin.createButton(label, action)).width(550).height(130);
  }
}
