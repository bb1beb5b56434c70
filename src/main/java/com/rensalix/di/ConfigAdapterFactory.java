/*
 * Dagger Factory that returns the DefaultRandomSource from its provider typed as RandomSource, so
 * consumers depend only on the interface.
 */
package com.rensalix.di;

import com.rensalix.ad.ai.DefaultRandomSource;
import com.rensalix.ad.ai.RandomSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigAdapterFactory implements Factory {
    private final GameModule module;

    private final Provider<DefaultRandomSource> provider;

    public ConfigAdapterFactory(GameModule module,
            Provider<DefaultRandomSource> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // checkNotNull throws NullPointerException with this message when the provider yields
        // null.
        return (RandomSource) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
