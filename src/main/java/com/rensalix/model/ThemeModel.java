package com.rensalix.model;

import storage.KeyValueStore;

/**
 * Theme flags kept in the key-value store as "true" or "false".
 */
public final class ThemeModel implements d.FlagStore {

  private final KeyValueStore store;

  public ThemeModel(final KeyValueStore store) {
    this.store = store;
  }

  @Override
  public void setFlag(final String key) {
    store.putString(key, "true");
  }

  @Override
  public void clearFlag(final String key) {
    store.putString(key, "false");
  }

  @Override
  public boolean contains(final String key) {
    return "true".equals(store.getString(key));
  }
}
