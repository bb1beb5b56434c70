package com.rensalix.text;

import com.rensalix.i18n.LanguageBundle;

/**
 * Holds the language bundle chosen for the device.
 */
public final class ResourceBundleHolder {

  private final LanguageBundle bundle;

  public ResourceBundleHolder(final LanguageBundle bundle) {
    this.bundle = bundle;
  }

  public LanguageBundle bundle() {
    return bundle;
  }
}
