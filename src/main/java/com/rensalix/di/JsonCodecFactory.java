/*
 * Dagger Factory that returns a newly constructed BoardStyle on every get; nothing in this class
 * shares or caches the style between calls.
 */
package com.rensalix.di;

import com.rensalix.style.BoardStyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JsonCodecFactory implements Factory {
    private final GameModule module;

    public JsonCodecFactory(GameModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return (BoardStyle) Preconditions.checkNotNull(new BoardStyle(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
