package com.rensalix.view;

/**
 * Gives the text shown for a key of a group, in the device language. A key without a translation
 * comes back as it is: keys are the English text.
 */
public interface ViewContext {

  String translate(String group, String key);

  default String getString(final String group, final String key) {
    return translate(group, key);
  }
}
