/*
 * Dagger Factory whose get builds a new DefaultArt on every call and returns it as ArtBase, so no
 * instance is shared between calls.
 */
package com.rensalix.di;

import com.rensalix.art.ArtBase;
import com.rensalix.art.DefaultArt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArtFactory implements Factory {
    private final GameModule module;

    public ArtFactory(GameModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return (ArtBase) Preconditions.checkNotNull(new DefaultArt(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
