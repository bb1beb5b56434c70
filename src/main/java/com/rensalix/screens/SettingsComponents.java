/*
 * Groups seven injected providers into one holder whose public final fields are set once, in the
 * constructor. Nothing is resolved here: a consumer calls get() on a field when it needs the
 * ViewContext, SkinProvider, BoardFactory, ActionPresenter, ConfigStore, menu options or
 * BoardSettings.
 */
package com.rensalix.screens;

import com.rensalix.ConfigStore;
import com.rensalix.store.BoardFactory;
import com.rensalix.bh.screen.ActionPresenter;
import com.rensalix.settings.SettingsModule.BoardSettings;
import com.rensalix.skin.SkinProvider;
import com.rensalix.view.ViewContext;

import javax.inject.Provider;

public final class SettingsComponents {
    public final Provider<ViewContext> viewContextProvider;

    public final Provider<SkinProvider> skinProvider;

    public final Provider<BoardFactory> storeProvider;

    public final Provider<ActionPresenter> ratingHelperProvider;

    public final Provider<ConfigStore> playerModeProvider;

    public final Provider<MenuScreen.MenuOptions> menuOptionsProvider;

    public final Provider<BoardSettings> tutorialStateProvider;

    /**
     * Parameter order must match the positional call in SettingsComponentsFactory.get(). All seven
     * Provider types differ, so a swapped argument fails to compile.
     */
    public SettingsComponents(Provider<ViewContext> viewContextProvider,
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
