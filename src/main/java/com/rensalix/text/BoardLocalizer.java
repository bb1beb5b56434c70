package com.rensalix.text;

import com.rensalix.view.ViewContext;

import java.util.Locale;

/**
 * Translates the keys of the known groups through the bundle chosen for the locale; anything else
 * comes back as its key.
 */
public final class BoardLocalizer implements ViewContext {

  private final ResourceKeys keys;

  private final ResourceBundleHolder holder;

  /**
   * The locale only picked the holder's bundle, so it is not kept.
   */
  public BoardLocalizer(final ResourceKeys keys, final ResourceBundleHolder holder,
      final Locale locale) {
    this.keys = keys;
    this.holder = holder;
  }

  @Override
  public String translate(final String group, final String key) {
    if (keys.contains(group)) {
      final String text = holder.bundle().get(key);
      if (text != null) {
        return text;
      }
    }
    return key;
  }
}
