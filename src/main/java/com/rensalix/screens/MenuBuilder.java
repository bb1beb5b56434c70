/*
 * Fills the table top to bottom with the header title if there is one, a button per menu item,
 * then the close table and the trophy table stretched to the given width, with 20 units of top
 * padding between rows.
 */
package com.rensalix.screens;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.rensalix.skin.SkinProvider;

/**
 * Lays out a menu's content in a table, one row per part.
 */
final class MenuBuilder {

  private MenuBuilder() {
  }

  static void build(final Table table, final MenuContent content, final float width,
      final SkinProvider skin) {
    final String header = content.getHeader();
    if (header != null) {
      table.add(skin.createTitle(header));
      table.row().padTop(20);
    }
    for (final MenuItem item : content.getMenuItems()) {
      MenuButtons.add(table, item.label, skin, item.action);
      table.row().padTop(20);
    }
    // The trophy table below is the last row, so no row() call follows it.
    table.add(content.buildCloseTable()).prefWidth(width);
    table.row().padTop(20);
    table.add(content.buildTrophyTable()).prefWidth(width);
  }
}
