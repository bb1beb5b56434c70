/*
 * A screen that exposes its board as an actor view and accepts a board screen of any type
 * arguments.
 */
package com.rensalix.board3;

import com.rensalix.ui.view.ActorView;
import com.rensalix.screen.BaseScreen;

public interface BoardView extends BaseScreen {
  ActorView getBoard();

  void setBoard(BaseBoardScreen<?, ?, ?> board);
}
