package com.rensalix.screens;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

/**
 * The parts of a menu that MenuBuilder lays out: an optional header, the items, then the close
 * and trophy rows.
 */
interface MenuContent {

  Table buildCloseTable();

  Table buildTrophyTable();

  /**
   * @return the header text, or null for a menu without a header.
   */
  String getHeader();

  List<MenuItem> getMenuItems();
}
