/*
 * Dagger Factory that returns the ThemeModel from its provider cast to d.FlagStore.
 */
package com.rensalix.di;

import com.rensalix.model.ThemeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelFactory implements Factory {
    private final AppModule module;

    private final Provider<ThemeModel> provider;

    public ViewModelFactory(AppModule module, Provider<ThemeModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // A null ThemeModel throws NullPointerException with this message; each get asks the
        // provider again.
        return (d.FlagStore) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
