/*
 * Dagger Factory that returns the LinesController from its provider as the LinesListener for
 * cells, so listener callbacks go to that controller.
 */
package com.rensalix.di;

import com.rensalix.lines2.LinesController;
import com.rensalix.lines2.LinesListener;
import com.rensalix.serializable.tile.Cell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CellScorerFactory implements Factory {
    private final GameModule module;

    private final Provider<LinesController> provider;

    public CellScorerFactory(GameModule module, Provider<LinesController> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // A null from the provider makes checkNotNull throw NullPointerException instead of
        // returning.
        return (LinesListener<Cell>) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
