/*
 * A Dagger factory that builds a GameBoardHudDependencies from twelve providers. It passes the
 * providers themselves rather than their values, so no dependency is resolved until the HUD
 * factory creates a HUD.
 */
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

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get returns Object and callers cast the result.
 */
public final class GameBoardHudDependencies_Factory implements Factory {
    /**
     * Each field holds the provider for the matching HUD dependency, in the HUD constructor's
     * order.
     */
    private final Provider<AppContext> appContextProvider;

    private final Provider<AssetManager> assetsProvider;

    private final Provider<TextureNameResolver<LinesPieceType>> textureNamesProvider;

    private final Provider<SkinProvider> labelFactoryProvider;

    private final Provider<AiGame> gameProvider;

    private final Provider<GameConfig> configProvider;

    private final Provider<ComponentBus<BoardPresenter>> presenterBusProvider;

    private final Provider<ViewContext> viewContextProvider;

    private final Provider<Index> gameOverTextColorProvider;

    private final Provider<EventBus<ErrorEventType>> eventBusProvider;

    private final Provider<DifficultyStore> bestScoresProvider;

    private final Provider<AiStrategy> sessionProvider;

    /**
     * Returns a new holder on every call; the provider references are shared between holders.
     */
    @Override
    public final Object get() {
        // The argument order must match the GameBoardHudDependencies constructor, though the
        // distinct types make a swap fail to compile.
        return new GameBoardHudDependencies(appContextProvider, assetsProvider, textureNamesProvider, labelFactoryProvider, gameProvider, configProvider, presenterBusProvider, viewContextProvider, gameOverTextColorProvider, eventBusProvider, bestScoresProvider, sessionProvider);
    }

    /**
     * Stores the providers only; none is called during construction.
     */
    public GameBoardHudDependencies_Factory(final Provider<AppContext> appContextProvider, final Provider<AssetManager> assetsProvider, final Provider<TextureNameResolver<LinesPieceType>> textureNamesProvider, final Provider<SkinProvider> labelFactoryProvider, final Provider<AiGame> gameProvider, final Provider<GameConfig> configProvider, final Provider<ComponentBus<BoardPresenter>> presenterBusProvider, final Provider<ViewContext> viewContextProvider, final Provider<Index> gameOverTextColorProvider, final Provider<EventBus<ErrorEventType>> eventBusProvider, final Provider<DifficultyStore> bestScoresProvider, final Provider<AiStrategy> sessionProvider) {
        this.appContextProvider = appContextProvider;
        this.assetsProvider = assetsProvider;
        this.textureNamesProvider = textureNamesProvider;
        this.labelFactoryProvider = labelFactoryProvider;
        this.gameProvider = gameProvider;
        this.configProvider = configProvider;
        this.presenterBusProvider = presenterBusProvider;
        this.viewContextProvider = viewContextProvider;
        this.gameOverTextColorProvider = gameOverTextColorProvider;
        this.eventBusProvider = eventBusProvider;
        this.bestScoresProvider = bestScoresProvider;
        this.sessionProvider = sessionProvider;
    }
}
