/*
 * Dagger Factory that creates a new BoardOrientation.FlipConfig with its no-argument constructor
 * on every get, so no instance is shared between calls.
 */
package com.rensalix.di;

import com.rensalix.orientation.BoardOrientation.FlipConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatsFactory implements Factory {
    private final GameModule module;

    public StatsFactory(GameModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return (FlipConfig) Preconditions.checkNotNull(new FlipConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
