/*
 * Chooses a text bundle by the locale's language code. Japanese, Indonesian and French each get
 * their own bundle, and every other language gets the default one.
 */
package com.rensalix.di2;

import com.rensalix.i18n.LanguageBundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Locale;
import javax.inject.Provider;

public final class LanguageBundleFactory implements Factory {
  private final GameModule module;

  private final Provider<Locale> localeProvider;

  public LanguageBundleFactory(GameModule module,
      Provider<Locale> localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override
  public Object get() {
    LanguageBundle bundle;
    switch (localeProvider.get().getLanguage()) {
      case "ja":
        bundle = JapaneseBundle.create();
        break;
      // Both codes are matched because Java's Locale can report Indonesian under the older code
      // "in".
      case "in":
      case "id":
        bundle = IndonesianBundle.create();
        break;
      case "fr":
        bundle = FrenchBundle.create();
        break;
      // Any other code, such as de or en, falls back to DefaultBundle.
      default:
        bundle = DefaultBundle.create();
        break;
    }
    return (LanguageBundle) Preconditions.checkNotNull(bundle, "Cannot return null from a non-@Nullable @Provides method");
  }
}
