/*
 * Dagger Factory that returns the LinesGame from its provider typed as AiGame. CellHelperFactory
 * draws on the same kind of provider for its CellHelper.
 */
package com.rensalix.di;

import com.rensalix.ad.ai.AiGame;
import com.rensalix.ad.ai.LinesGame;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModelAdapterFactory implements Factory {
    private final GameModule module;

    private final Provider<LinesGame> provider;

    public ModelAdapterFactory(GameModule module, Provider<LinesGame> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // A null from the provider throws NullPointerException with this message.
        return (AiGame) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
