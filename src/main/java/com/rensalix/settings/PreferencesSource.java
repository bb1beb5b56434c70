/*
 * Wraps one libGDX Preferences object to serve both the settings interface and the key-value
 * store, holding booleans, longs named by a ScoreKey's text, and strings. Each write flushes at
 * once.
 */
package com.rensalix.settings;

import com.rensalix.prefs.Preferences;
import com.rensalix.score.keys.ScoreKey;

import storage.KeyValueStore;

/**
 * Settings and stored values kept in libGDX preferences; every change is flushed at once.
 */
public final class PreferencesSource implements Preferences, KeyValueStore {
    private final com.badlogic.gdx.Preferences preferences;

    public PreferencesSource(com.badlogic.gdx.Preferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public boolean contains(String key) {
        return preferences.contains(key);
    }

    @Override
    public boolean getBoolean(String key) {
        return preferences.getBoolean(key);
    }

    @Override
    public void add(String key) {
        // add only ever stores true under the key, so contains then reports it as present.
        preferences.putBoolean(key, true).flush();
    }

    @Override
    public long get(ScoreKey key) {
        // The key's toString is the stored name, so get and set must see the same text for a key;
        // libGDX returns 0 when the name is absent.
        return preferences.getLong(key.toString());
    }

    @Override
    public void set(ScoreKey key, long value) {
        preferences.putLong(key.toString(), value).flush();
    }

    @Override
    public String getString(String key) {
        // The null default makes an absent key come back as null.
        return preferences.getString(key, null);
    }

    @Override
    public void putString(String key, String value) {
        preferences.putString(key, value).flush();
    }
}
