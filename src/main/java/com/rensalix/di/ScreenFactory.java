/*
 * Builds a GameScreen for a given presenter and viewport, drawing view context, skin, game
 * settings and AI config from the MainScreenDeps providers each time createScreen runs.
 */
package com.rensalix.di;

import com.badlogic.gdx.utils.viewport.Viewport;
import com.rensalix.bh.screen.BoardPresenter;
import com.rensalix.screens.GameScreen;
import com.rensalix.screens.MainScreenDeps;
import com.rensalix.screens.Screen2;
import com.rensalix.screens.ScreenFactoryApi;

final class ScreenFactory implements ScreenFactoryApi {

    private final MainScreenDeps delegate;

    ScreenFactory(MainScreenDeps delegate) {
        this.delegate = delegate;
    }

    @Override
    public Screen2 createScreen(BoardPresenter presenter, Viewport viewport) {
        // The providers are queried on every call, so each new screen reflects what they supply at
        // that moment.
        final MainScreenDeps deps = this.delegate;
        return new GameScreen(
            deps.viewContextProvider.get(),
            deps.skinProvider.get(),
            deps.gameSettingsProvider.get(),
            deps.aiConfigProvider.get(),
            presenter, viewport
        );
    }
}
