/*
 * Dagger Factory that builds a new c.GsonStateCodec around a new GameModule.GameStateTypeToken on
 * each get and returns it as c.StateCodec. The token carries the TwoPlayerBoardGameState generic
 * type.
 */
package com.rensalix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenFactory implements Factory {
    private final GameModule module;

    public TokenFactory(GameModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        GameModule module = this.module;
        return (c.StateCodec) Preconditions.checkNotNull(new c.GsonStateCodec(new GameModule.GameStateTypeToken(module)), "Cannot return null from a non-@Nullable @Provides method");
    }
}
