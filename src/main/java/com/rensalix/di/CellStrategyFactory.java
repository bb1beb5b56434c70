/*
 * Dagger Factory that exposes the CellStrategySource from its provider as CellStrategy over Cell;
 * each get asks the provider again rather than caching the result.
 */
package com.rensalix.di;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.selection.CellStrategy;
import com.rensalix.strategy.CellStrategySource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CellStrategyFactory implements Factory {
    private final GameModule module;

    private final Provider<CellStrategySource> provider;

    public CellStrategyFactory(GameModule module,
            Provider<CellStrategySource> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // A null from the provider throws NullPointerException carrying this message, so consumers
        // never receive null.
        return (CellStrategy<Cell>) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
