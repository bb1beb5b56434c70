/*
 * Dagger Factory that takes the SettingsModel from its provider and returns it cast to
 * d.PlayerSettings.
 */
package com.rensalix.di;

import com.rensalix.model.SettingsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerSettingsFactory implements Factory {
    private final AppModule module;

    private final Provider<SettingsModel> provider;

    public PlayerSettingsFactory(AppModule module, Provider<SettingsModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // A null from the provider throws NullPointerException with this message before any
        // consumer sees it.
        return (d.PlayerSettings) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
