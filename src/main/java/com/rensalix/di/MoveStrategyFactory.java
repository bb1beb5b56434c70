/*
 * Dagger Factory that returns the MoveSource from its provider as the MoveStrategy over
 * LinesPieceMove, so move choices are drawn from that source.
 */
package com.rensalix.di;

import com.rensalix.MoveSource;
import com.rensalix.moves.MoveStrategy;
import com.rensalix.serializable.lines.models.LinesPieceMove;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoveStrategyFactory implements Factory {
    private final GameModule module;

    private final Provider<MoveSource> provider;

    public MoveStrategyFactory(GameModule module, Provider<MoveSource> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The generic cast is unchecked; a null from the provider throws NullPointerException with
        // this message.
        return (MoveStrategy<LinesPieceMove>) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
