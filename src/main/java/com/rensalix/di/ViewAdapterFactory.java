/*
 * Dagger Factory that wraps the MainScreenDeps from its provider in a new ScreenFactory and
 * returns it as ScreenFactoryApi, so screens created later draw from those deps.
 */
package com.rensalix.di;

import com.rensalix.screens.MainScreenDeps;
import com.rensalix.screens.ScreenFactoryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewAdapterFactory implements Factory {
    private final GameModule module;

    private final Provider<MainScreenDeps> provider;

    public ViewAdapterFactory(GameModule module, Provider<MainScreenDeps> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The deps are fetched once here; the ScreenFactory then queries their inner providers on
        // every createScreen call.
        MainScreenDeps deps = provider.get();
        return (ScreenFactoryApi) Preconditions.checkNotNull(new ScreenFactory(deps), "Cannot return null from a non-@Nullable @Provides method");
    }
}
