/*
 * Dagger Factory that builds a new PieceInfo on each get, holding a color that TimerUtil.rgb packs
 * from three fixed components.
 */
package com.rensalix.di;

import com.rensalix.color.TimerUtil;
import com.rensalix.board2.PieceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimerFactory implements Factory {
    private final GameModule module;

    public TimerFactory(GameModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Editing these three components changes the color that every PieceInfo from this factory
        // receives.
        int color = TimerUtil.rgb(209, 211, 208);
        return (PieceInfo) Preconditions.checkNotNull(new PieceInfo(color), "Cannot return null from a non-@Nullable @Provides method");
    }
}
