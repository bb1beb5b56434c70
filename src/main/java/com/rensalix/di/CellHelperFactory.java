/*
 * Dagger Factory that hands out the LinesGame from its provider as CellHelper over Cell, so the
 * game object also serves as the cell helper.
 */
package com.rensalix.di;

import com.rensalix.cells.CellHelper;
import com.rensalix.ad.ai.LinesGame;
import com.rensalix.serializable.tile.Cell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CellHelperFactory implements Factory {
    private final GameModule module;

    private final Provider<LinesGame> provider;

    public CellHelperFactory(GameModule module, Provider<LinesGame> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // A null from the provider throws NullPointerException with this message.
        return (CellHelper<Cell>) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
