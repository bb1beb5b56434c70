package com.rensalix.i18n;

import java.util.Map;

/**
 * The texts of one language, by their English key.
 */
public final class LanguageBundle {

  private final Map<String, String> texts;

  public LanguageBundle(final Map<String, String> texts) {
    this.texts = texts;
  }

  /**
   * @return the text for the key, or null if this language has none.
   */
  public String get(final String key) {
    return texts.get(key);
  }
}
