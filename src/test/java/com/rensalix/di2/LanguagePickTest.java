/*
 * Checks that the locale picks the translation of "New Game" when the language bundle and the
 * localized view context are joined as the component joins them, and that a locale without texts
 * gives back the key.
 */
package com.rensalix.di2;

import static org.junit.Assert.assertEquals;

import com.rensalix.i18n.LanguageBundle;
import com.rensalix.text.ResourceBundleHolder;
import com.rensalix.view.ViewContext;

import java.util.Locale;
import org.junit.Test;

/**
 * The device language picks the texts, through the two factories as the component joins them.
 */
public class LanguagePickTest {

  private static String newGame(final Locale locale) {
    final GameModule module = new GameModule();
    final LanguageBundleFactory bundles = new LanguageBundleFactory(module, () -> locale);
    final ViewContext text = (ViewContext) new LocalizedBoardFactory(module,
        () -> new ResourceBundleHolder((LanguageBundle) bundles.get()), () -> locale).get();
    return text.translate("board_common", "New Game");
  }

  @Test
  public void frenchLocaleTranslates() {
    assertEquals("Nouvelle partie", newGame(Locale.FRANCE));
  }

  @Test
  public void languageCodeIdPicksIndonesian() {
    // Only a language code is given, with no country, and it still selects the texts.
    assertEquals("Permainan Baru", newGame(new Locale("id")));
  }

  @Test
  public void otherLocaleGivesTheKeyBack() {
    // German has no texts here, so translate returns its second argument unchanged.
    assertEquals("New Game", newGame(Locale.GERMANY));
  }
}
