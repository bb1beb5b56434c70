/*
 * Dagger Factory that builds a new SideSet from an empty Guava ImmutableList on every get, so the
 * SideSet is given no sides.
 */
package com.rensalix.di;

import com.rensalix.sides.SideSet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SideSetFactory implements Factory {
    private final GameModule module;

    public SideSetFactory(GameModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return (SideSet) Preconditions.checkNotNull(new SideSet(com.google.common.collect.ImmutableList.of()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
