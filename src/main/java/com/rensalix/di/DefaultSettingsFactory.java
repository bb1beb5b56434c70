/*
 * Dagger Factory that supplies default settings through TwoPlayerBoardGameSettings.onePlayer: a
 * one-player setup for GameSide.FIRST with MEDIUM AI difficulty and TimeConstraints.NO_TIME.
 */
package com.rensalix.di;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultSettingsFactory implements Factory {
    private final GameModule module;

    public DefaultSettingsFactory(GameModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // The defaults come only from these three arguments; if onePlayer returned null,
        // checkNotNull would throw NullPointerException with this message.
        return (TwoPlayerBoardGameSettings) Preconditions.checkNotNull(TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST,
                AIDifficulty.MEDIUM, TimeConstraints.NO_TIME), "Cannot return null from a non-@Nullable @Provides method");
    }
}
