/*
 * Creates a board view that draws through the given libGDX viewport.
 */
package com.rensalix.board3;

import com.badlogic.gdx.utils.viewport.Viewport;

public interface BoardViewFactory {
  BoardView create(Viewport renderer);
}
