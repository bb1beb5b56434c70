package com.rensalix.screens;

import com.rensalix.ConfigStore;
import com.rensalix.store.BoardFactory;
import com.rensalix.bh.screen.ActionPresenter;
import com.rensalix.settings.SettingsModule.BoardSettings;
import com.rensalix.skin.SkinProvider;
import com.rensalix.view.ViewContext;

import javax.inject.Provider;

/**
 * Holds the providers themselves, not their values, so each dependency is created only when a
 * consumer calls get on it.
 */
public final class SettingsComponents {
    public final Provider<ViewContext> boardProvider;

    public final Provider<SkinProvider> imageProvider;

    public final Provider<BoardFactory> lineProvider;

    public final Provider<ActionPresenter> boardFactoryProvider;

    public final Provider<ConfigStore> configProvider;

    public final Provider<MenuScreen.MenuOptions> settingsProvider;

    public final Provider<BoardSettings> viewProvider;

    public SettingsComponents(Provider<ViewContext> boardProvider,
            Provider<SkinProvider> imageProvider,
            Provider<BoardFactory> lineProvider,
            Provider<ActionPresenter> boardFactoryProvider,
            Provider<ConfigStore> configProvider,
            Provider<MenuScreen.MenuOptions> settingsProvider,
            Provider<BoardSettings> viewProvider) {
        this.boardProvider = boardProvider;
        this.imageProvider = imageProvider;
        this.lineProvider = lineProvider;
        this.boardFactoryProvider = boardFactoryProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.viewProvider = viewProvider;
    }
}
