/*
 * Dagger Factory that takes a StartStateBuilder from its provider, sets its mode to
 * SessionMode.NONE, and returns it as the AppContext.
 */
package com.rensalix.di;

import com.rensalix.app.AppContext;
import com.rensalix.session.SessionMode;
import com.rensalix.session.StartStateBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultSessionFactory implements Factory {
    private final AppModule module;

    private final Provider<StartStateBuilder> provider;

    public DefaultSessionFactory(AppModule module, Provider<StartStateBuilder> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        StartStateBuilder builder = provider.get();
        // The builder is dereferenced here, before checkNotNull runs, so a null from the provider
        // fails at this line with a plain NullPointerException.
        builder.mode = SessionMode.NONE;
        return (AppContext) Preconditions.checkNotNull(builder, "Cannot return null from a non-@Nullable @Provides method");
    }
}
