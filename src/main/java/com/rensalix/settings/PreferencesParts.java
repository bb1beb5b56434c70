package com.rensalix.settings;

import com.rensalix.prefs.Preferences;

import javax.inject.Provider;

/**
 * The three settings sources the animation settings read, from first to last asked: overrides,
 * source, defaults.
 */
public final class PreferencesParts {
    public final Provider<Preferences> sourceProvider;
    public final Provider<Preferences> defaultsProvider;
    public final Provider<Preferences> overridesProvider;

    public PreferencesParts(Provider<Preferences> sourceProvider, Provider<Preferences> defaultsProvider,
            Provider<Preferences> overridesProvider) {
        this.sourceProvider = sourceProvider;
        this.defaultsProvider = defaultsProvider;
        this.overridesProvider = overridesProvider;
    }
}
