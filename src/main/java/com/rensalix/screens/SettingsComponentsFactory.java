/*
 * Produces SettingsComponents holders for Dagger-style injection. It keeps the seven providers it
 * is given, and each get() call wraps those same provider objects in a new holder. It passes the
 * providers themselves rather than their values, so no dependency is created or looked up at that
 * point. Callers receive an Object and must cast it to SettingsComponents.
 */
package com.rensalix.screens;

import com.rensalix.ConfigStore;
import com.rensalix.store.BoardFactory;
import com.rensalix.bh.screen.ActionPresenter;
import com.rensalix.settings.SettingsModule.BoardSettings;
import com.rensalix.skin.SkinProvider;
import com.rensalix.view.ViewContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsComponentsFactory implements Factory {
    @Override
    public final Object get() {
        // Arguments follow the holder's constructor order. Because every Provider type is
        // distinct, a misordered pair is a compile error rather than a silent swap.
        return new SettingsComponents(viewContextProvider, skinProvider, storeProvider,
                ratingHelperProvider, playerModeProvider, menuOptionsProvider, tutorialStateProvider);
    }

    private final Provider<ViewContext> viewContextProvider;
    private final Provider<SkinProvider> skinProvider;
    private final Provider<BoardFactory> storeProvider;
    private final Provider<ActionPresenter> ratingHelperProvider;
    private final Provider<ConfigStore> playerModeProvider;
    private final Provider<MenuScreen.MenuOptions> menuOptionsProvider;
    private final Provider<BoardSettings> tutorialStateProvider;

    public SettingsComponentsFactory(Provider<ViewContext> viewContextProvider,
            Provider<SkinProvider> skinProvider,
            Provider<BoardFactory> storeProvider,
            Provider<ActionPresenter> ratingHelperProvider,
            Provider<ConfigStore> playerModeProvider,
            Provider<MenuScreen.MenuOptions> menuOptionsProvider,
            Provider<BoardSettings> tutorialStateProvider) {
        this.viewContextProvider = viewContextProvider;
        this.skinProvider = skinProvider;
        this.storeProvider = storeProvider;
        this.ratingHelperProvider = ratingHelperProvider;
        this.playerModeProvider = playerModeProvider;
        this.menuOptionsProvider = menuOptionsProvider;
        this.tutorialStateProvider = tutorialStateProvider;
    }
}
