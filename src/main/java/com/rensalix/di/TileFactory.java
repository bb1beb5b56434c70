/*
 * Dagger Factory that returns the ShuffledPieceSpawner from its provider typed as InitialState, so
 * consumers of InitialState are served by that spawner.
 */
package com.rensalix.di;

import com.rensalix.ad.ai.InitialState;
import com.rensalix.ad.ai.ShuffledPieceSpawner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TileFactory implements Factory {
    private final GameModule module;

    private final Provider<ShuffledPieceSpawner> provider;

    public TileFactory(GameModule module, Provider<ShuffledPieceSpawner> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // A null spawner throws NullPointerException with this message.
        return (InitialState) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
