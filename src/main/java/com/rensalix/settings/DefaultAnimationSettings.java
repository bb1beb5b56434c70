/*
 * Answers the fade flag by checking up to three preference stores in turn and returning the first
 * value found.
 */
package com.rensalix.settings;

import com.rensalix.prefs.Preferences;

/**
 * Reads the fade setting from the overrides, else the source, else the defaults.
 */
public final class DefaultAnimationSettings implements AnimationSettings {
    private static final String FADE_EFFECTS = "fade_effects";

    private final Preferences source;
    private final Preferences defaults;
    private final Preferences overrides;

    public DefaultAnimationSettings(Preferences source, Preferences defaults, Preferences overrides) {
        this.source = source;
        this.defaults = defaults;
        this.overrides = overrides;
    }

    @Override
    public boolean useFadeEffects() {
        // The check is on presence, not value, so a stored false override still ends the lookup.
        if (overrides.contains(FADE_EFFECTS)) {
            return overrides.getBoolean(FADE_EFFECTS);
        }
        // defaults is read without a contains check, so whatever it returns for an absent key is
        // the final answer.
        return source.contains(FADE_EFFECTS) ? source.getBoolean(FADE_EFFECTS) : defaults.getBoolean(FADE_EFFECTS);
    }
}
