/*
 * Dagger Factory that exposes the LinesMoveResolver from its provider as the board state, typed as
 * BoardState over LinesPieceType, Cell and Dimension. Consumers see the resolver only through that
 * interface.
 */
package com.rensalix.di;

import com.rensalix.board2.BoardState;
import com.rensalix.lines.LinesMoveResolver;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BoardStateFactory implements Factory {
    private final GameModule module;

    private final Provider<LinesMoveResolver> provider;

    public BoardStateFactory(GameModule module,
            Provider<LinesMoveResolver> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The generic cast is unchecked; a null from the provider throws NullPointerException with
        // this message.
        return (BoardState<LinesPieceType, Cell, Dimension>) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
