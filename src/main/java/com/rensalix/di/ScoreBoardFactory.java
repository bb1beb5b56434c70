/*
 * Dagger Factory that returns the LinesScoreBoard from its provider typed as ScoreBoard, so
 * consumers depend only on the general score board interface.
 */
package com.rensalix.di;

import com.rensalix.lines.logic.LinesScoreBoard;
import com.rensalix.lines.logic.ScoreBoard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScoreBoardFactory implements Factory {
    private final GameModule module;

    private final Provider<LinesScoreBoard> provider;

    public ScoreBoardFactory(GameModule module, Provider<LinesScoreBoard> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // checkNotNull throws NullPointerException with this message on a null score board.
        return (ScoreBoard) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
