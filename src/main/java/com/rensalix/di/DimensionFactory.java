/*
 * Dagger Factory that reads the dimension field of the GameConfig from its provider and returns
 * that field as the board Dimension.
 */
package com.rensalix.di;

import com.rensalix.ad.b.banner.GameConfig;
import com.rensalix.serializable.tile.Dimension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DimensionFactory implements Factory {
    private final GameModule module;

    private final Provider<GameConfig> provider;

    public DimensionFactory(GameModule module, Provider<GameConfig> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // A null GameConfig throws at the field read; a null dimension throws NullPointerException
        // with this message.
        return (Dimension) Preconditions.checkNotNull(provider.get().dimension, "Cannot return null from a non-@Nullable @Provides method");
    }
}
