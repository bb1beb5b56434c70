package com.rensalix;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.app.AppContext;
import com.rensalix.board3.Index;
import com.rensalix.event.ErrorEventType;
import com.rensalix.event.EventBus;
import com.rensalix.ad.b.banner.GameConfig;
import com.rensalix.ad.ai.AiGame;
import com.rensalix.ad.ai.DifficultyStore;
import com.rensalix.bh.screen.BoardPresenter;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.s.session.AiStrategy;
import com.rensalix.skin.SkinProvider;
import com.rensalix.a.inject.TextureNameResolver;
import com.rensalix.common.bus.ComponentBus;
import com.rensalix.view.ViewContext;

import javax.inject.Provider;

/**
 * Declare what this {@link GameBoardHud} depends on.
 */
public final class GameBoardHudDependencies {

    /**
     * One provider for each GameBoardHud constructor argument. Field names do not follow the
     * provided types (clockProvider supplies AiGame, uiFactoryProvider supplies GameConfig), so
     * match them by type. The providers are stored, not called, so instances are resolved only
     * when GameBoardHudFactory.create runs. These package-private fields are read directly by that
     * factory.
     */
    final Provider<AppContext> viewportProvider;
    final Provider<AssetManager> assetsProvider;
    final Provider<TextureNameResolver<LinesPieceType>> pieceTypeProvider;
    final Provider<SkinProvider> labelFactoryProvider;
    final Provider<AiGame> clockProvider;
    final Provider<GameConfig> uiFactoryProvider;
    final Provider<ComponentBus<BoardPresenter>> screenProvider;
    final Provider<ViewContext> colorProvider;
    final Provider<Index> panelProvider;
    final Provider<EventBus<ErrorEventType>> eventBusProvider;
    final Provider<DifficultyStore> bestScoresProvider;
    final Provider<AiStrategy> sessionProvider;

    public GameBoardHudDependencies(final Provider<AppContext> viewportProvider,
                                    final Provider<AssetManager> assetsProvider,
                                    final Provider<TextureNameResolver<LinesPieceType>> pieceTypeProvider,
                                    final Provider<SkinProvider> labelFactoryProvider,
                                    final Provider<AiGame> clockProvider,
                                    final Provider<GameConfig> uiFactoryProvider,
                                    final Provider<ComponentBus<BoardPresenter>> screenProvider,
                                    final Provider<ViewContext> colorProvider,
                                    final Provider<Index> panelProvider,
                                    final Provider<EventBus<ErrorEventType>> eventBusProvider,
                                    final Provider<DifficultyStore> bestScoresProvider,
                                    final Provider<AiStrategy> sessionProvider) {
        this.viewportProvider = viewportProvider;
        this.assetsProvider = assetsProvider;
        this.pieceTypeProvider = pieceTypeProvider;
        this.labelFactoryProvider = labelFactoryProvider;
        this.clockProvider = clockProvider;
        this.uiFactoryProvider = uiFactoryProvider;
        this.screenProvider = screenProvider;
        this.colorProvider = colorProvider;
        this.panelProvider = panelProvider;
        this.eventBusProvider = eventBusProvider;
        this.bestScoresProvider = bestScoresProvider;
        this.sessionProvider = sessionProvider;
    }
}
