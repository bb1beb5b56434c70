package com.rensalix.di2;

import com.google.common.collect.ImmutableMap;
import com.rensalix.i18n.LanguageBundle;

/**
 * English: no texts, so every key, being the English text, is shown as it is.
 */
final class DefaultBundle {

  private DefaultBundle() {
  }

  static LanguageBundle create() {
    return new LanguageBundle(ImmutableMap.of());
  }
}
