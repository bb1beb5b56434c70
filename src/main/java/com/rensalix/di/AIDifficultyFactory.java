/*
 * Dagger Factory that supplies the AI difficulty rendering configurator by returning what its
 * DefaultAIDifficultyRenderingConfigurator provider yields, typed as
 * AIDifficultyRenderingConfigurator.
 */
package com.rensalix.di;

import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AIDifficultyFactory implements Factory {
    private final GameModule module;

    private final Provider<DefaultAIDifficultyRenderingConfigurator> provider;

    public AIDifficultyFactory(GameModule module,
            Provider<DefaultAIDifficultyRenderingConfigurator> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // If the provider yields null, checkNotNull throws NullPointerException with this message
        // instead of returning.
        return (AIDifficultyRenderingConfigurator) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
