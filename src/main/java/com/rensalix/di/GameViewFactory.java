/*
 * Builds the game view as a TutorialTable, pulling six dependencies from the TutorialFactory's
 * providers and combining them with the caller's presenter and viewport.
 */
package com.rensalix.di;

import com.badlogic.gdx.utils.viewport.Viewport;
import com.rensalix.bh.screen.BoardPresenter;
import com.rensalix.screens.Screen2;
import com.rensalix.screens.ViewFactoryApi;

final class GameViewFactory implements ViewFactoryApi {

    private final TutorialFactory dependencies;

    GameViewFactory(TutorialFactory dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public Screen2 createGameView(BoardPresenter presenter, Viewport viewport) {
        // The providers are queried on every call, so each new view gets the values they supply at
        // that moment.
        final TutorialFactory deps = this.dependencies;
        return new TutorialTable(
            deps.viewContext.get(), deps.skinProvider.get(), deps.dimension.get(),
            deps.factory.get(), deps.dependencies.get(), deps.layoutMetrics.get(),
            presenter, viewport
        );
    }

}
