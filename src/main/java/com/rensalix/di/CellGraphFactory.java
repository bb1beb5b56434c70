/*
 * Dagger Factory that returns the SelectionInputHandler for cells, taken from its provider, as the
 * TileInputHandler for cells, so tile input is routed to the selection handler.
 */
package com.rensalix.di;

import com.rensalix.input.SelectionInputHandler;
import com.rensalix.input.TileInputHandler;
import com.rensalix.serializable.tile.Cell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CellGraphFactory implements Factory {
    private final GameModule module;

    private final Provider<SelectionInputHandler<Cell>> provider;

    public CellGraphFactory(GameModule module,
            Provider<SelectionInputHandler<Cell>> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // A null from the provider fails here with NullPointerException rather than reaching
        // consumers.
        return (TileInputHandler<Cell>) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
