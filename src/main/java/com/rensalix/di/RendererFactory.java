/*
 * Dagger Factory that returns the JsonSource from its provider as the JsonCodec, so encoding and
 * decoding go through that source object.
 */
package com.rensalix.di;

import com.rensalix.util.JsonCodec;
import com.rensalix.json.JsonSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RendererFactory implements Factory {
    private final AppModule module;

    private final Provider<JsonSource> provider;

    public RendererFactory(AppModule module, Provider<JsonSource> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // A null JsonSource throws NullPointerException with this message.
        return (JsonCodec) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
