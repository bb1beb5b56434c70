package com.rensalix.screens;

import com.badlogic.gdx.utils.viewport.Viewport;
import com.rensalix.bh.screen.BoardPresenter;

/**
 * Creates the tutorial screen for a presenter and viewport.
 */
public interface ViewFactoryApi {

  Screen2 createGameView(BoardPresenter presenter, Viewport viewport);
}
