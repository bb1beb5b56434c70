package com.rensalix.screens;

import com.badlogic.gdx.utils.viewport.Viewport;
import com.rensalix.bh.screen.BoardPresenter;

/**
 * Creates the new-game screen for a presenter and viewport.
 */
public interface ScreenFactoryApi {

  Screen2 createScreen(BoardPresenter presenter, Viewport viewport);
}
