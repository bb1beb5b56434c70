/*
 * Dagger Factory that builds a new DefaultCodecHelper on every get and returns it as
 * CodecHelperApi; constructing it needs no arguments.
 */
package com.rensalix.di;

import com.rensalix.codec.CodecHelperApi;
import com.rensalix.codec.DefaultCodecHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoveCodecFactory implements Factory {
    private final AppModule module;

    public MoveCodecFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return (CodecHelperApi) Preconditions.checkNotNull(new DefaultCodecHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
