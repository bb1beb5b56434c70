/*
 * Dagger Factory that creates a new libGDX AssetManager on each get call; sharing one manager has
 * to come from scoping outside this class.
 */
package com.rensalix.di;

import com.badlogic.gdx.assets.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssetManagerFactory implements Factory {
    private final AppModule module;

    public AssetManagerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return (AssetManager) Preconditions.checkNotNull(new AssetManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
