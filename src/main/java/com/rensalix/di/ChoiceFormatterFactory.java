/*
 * Dagger Factory that builds a new GameModule.SideNameFormatter bound to its module on each get.
 * This supplies the ChoiceFormatter that renders a GameSide through its toString.
 */
package com.rensalix.di;

import com.rensalix.format.ChoiceFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChoiceFormatterFactory implements Factory {
    private final GameModule module;

    public ChoiceFormatterFactory(GameModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        GameModule module = this.module;
        return (ChoiceFormatter) Preconditions.checkNotNull(new GameModule.SideNameFormatter(module), "Cannot return null from a non-@Nullable @Provides method");
    }
}
