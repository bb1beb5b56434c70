/*
 * Dagger Factory that builds a new Index from ColorScheme.getDefault() on each get, so every index
 * it hands out starts from the default color scheme.
 */
package com.rensalix.di;

import com.rensalix.color.ColorScheme;
import com.rensalix.board3.Index;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RulesFactory implements Factory {
    private final GameModule module;

    public RulesFactory(GameModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return (Index) Preconditions.checkNotNull(new Index(ColorScheme.getDefault()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
