/*
 * Dagger Factory that builds a new BackPressHandler from the current AppSettings on each get; the
 * handler's activity and interstitial start out null.
 */
package com.rensalix.di;

import com.rensalix.settings.AppSettings;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackPressHandlerFactory implements Factory {
    private final Provider<AppSettings> provider;

    public BackPressHandlerFactory(Provider<AppSettings> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new BackPressHandler(provider.get());
    }
}
