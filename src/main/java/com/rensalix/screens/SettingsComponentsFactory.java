package com.rensalix.screens;

import com.rensalix.ConfigStore;
import com.rensalix.store.BoardFactory;
import com.rensalix.bh.screen.ActionPresenter;
import com.rensalix.settings.SettingsModule.BoardSettings;
import com.rensalix.skin.SkinProvider;
import com.rensalix.view.ViewContext;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SettingsComponents on every get. It passes the providers through without calling
 * get on them, so nothing is resolved at this point.
 */
public final class SettingsComponentsFactory implements Factory {
    @Override
    public final Object get() {
        return new SettingsComponents(boardProvider, imageProvider, lineProvider,
                boardFactoryProvider, configProvider, settingsProvider, viewProvider);
    }

    private final Provider<ViewContext> boardProvider;
    private final Provider<SkinProvider> imageProvider;
    private final Provider<BoardFactory> lineProvider;
    private final Provider<ActionPresenter> boardFactoryProvider;
    private final Provider<ConfigStore> configProvider;
    private final Provider<MenuScreen.MenuOptions> settingsProvider;
    private final Provider<BoardSettings> viewProvider;

    public SettingsComponentsFactory(Provider<ViewContext> boardProvider,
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
