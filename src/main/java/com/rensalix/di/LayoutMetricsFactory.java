/*
 * Dagger Factory that creates a new LayoutMetrics with its no-argument constructor on each get,
 * taking no input from the stored module.
 */
package com.rensalix.di;

import com.rensalix.screens.LayoutMetrics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LayoutMetricsFactory implements Factory {
    private final GameModule module;

    public LayoutMetricsFactory(GameModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return (LayoutMetrics) Preconditions.checkNotNull(new LayoutMetrics(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
