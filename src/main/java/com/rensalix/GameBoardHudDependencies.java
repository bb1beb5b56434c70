/*
 * Bundles the HUD's twelve injected dependencies into one object, each held behind a Provider.
 * GameBoardHudDependencies_Factory builds this object, and GameBoardHudFactory reads its fields.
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

import javax.inject.Provider;

/**
 * Declare what this {@link GameBoardHud} depends on.
 */
public final class GameBoardHudDependencies {

    /**
     * One provider for each GameBoardHud constructor argument. The providers are stored, not
     * called, so instances are resolved only when GameBoardHudFactory.create runs. These package-private fields are read directly by that
     * factory.
     */
    final Provider<AppContext> appContextProvider;
    final Provider<AssetManager> assetsProvider;
    final Provider<TextureNameResolver<LinesPieceType>> textureNamesProvider;
    final Provider<SkinProvider> labelFactoryProvider;
    /**
     * The game whose score, grown count and next colours refresh reads.
     */
    final Provider<AiGame> gameProvider;
    /**
     * Its ballsPerMove sets how many preview pieces the panel creates.
     */
    final Provider<GameConfig> configProvider;
    /**
     * The presenter bus given to both the reset runnable and the difficulty runnable on the panel.
     */
    final Provider<ComponentBus<BoardPresenter>> presenterBusProvider;
    final Provider<ViewContext> viewContextProvider;
    /**
     * Its index is read as the Game Over text colour.
     */
    final Provider<Index> gameOverTextColorProvider;
    /**
     * The bus the HUD listens on for resizes and posts threshold, restart and reset events to.
     */
    final Provider<EventBus<ErrorEventType>> eventBusProvider;
    /**
     * The source of the per-difficulty best score that refresh compares against; a null result
     * counts as beaten.
     */
    final Provider<DifficultyStore> bestScoresProvider;
    /**
     * The session whose settings give the current difficulty.
     */
    final Provider<AiStrategy> sessionProvider;

    /**
     * Every parameter has a distinct type, so arguments passed in the wrong order fail to compile.
     */
    public GameBoardHudDependencies(final Provider<AppContext> appContextProvider,
                                    final Provider<AssetManager> assetsProvider,
                                    final Provider<TextureNameResolver<LinesPieceType>> textureNamesProvider,
                                    final Provider<SkinProvider> labelFactoryProvider,
                                    final Provider<AiGame> gameProvider,
                                    final Provider<GameConfig> configProvider,
                                    final Provider<ComponentBus<BoardPresenter>> presenterBusProvider,
                                    final Provider<ViewContext> viewContextProvider,
                                    final Provider<Index> gameOverTextColorProvider,
                                    final Provider<EventBus<ErrorEventType>> eventBusProvider,
                                    final Provider<DifficultyStore> bestScoresProvider,
                                    final Provider<AiStrategy> sessionProvider) {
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
