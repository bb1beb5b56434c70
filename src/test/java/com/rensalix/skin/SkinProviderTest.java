/*
 * Checks that SkinProvider's label font has a real glyph for three French accented letters and for
 * every character of the Japanese texts behind the listed keys. The Japanese bundle comes from
 * LanguageBundleFactory with the locale fixed to Japan.
 */
package com.rensalix.skin;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.rensalix.GlTestSupport;
import com.rensalix.di2.GameModule;
import com.rensalix.di2.LanguageBundleFactory;
import com.rensalix.i18n.LanguageBundle;
import org.junit.Test;

import java.util.Locale;

import static org.junit.Assert.assertTrue;

public class SkinProviderTest {

    /**
     * The keys of the texts that the menu, the new-game screen, the tutorial and the game-over
     * label show.
     */
    private static final String[] SHOWN = {"New Game", "Save Game", "Load Game", "Tutorial", "Play", "Timer",
            "No Time Limit", "15 minutes", "10 minutes", "5 minutes", "1 minute",
            "To score, form lines of at least 5 balls of the same color", "Game Over!"};

    @Test
    public void labelFontDrawsEveryJapaneseTextAndFrenchAccents() {
        GlTestSupport.run(() -> {
            // Only the label style's font is checked; other styles may use other fonts.
            final BitmapFont.BitmapFontData font = new SkinProvider().styles.getLabelStyle().font.getData();
            final LanguageBundle japanese = (LanguageBundle) new LanguageBundleFactory(new GameModule(), () -> Locale.JAPAN).get();
            final StringBuilder texts = new StringBuilder("éèê");
            for (String key : SHOWN) {
                texts.append(japanese.get(key));
            }
            for (char ch : texts.toString().toCharArray()) {
                final BitmapFont.Glyph glyph = font.getGlyph(ch);
                // Both a null glyph and the font's missing glyph count as failures, and the
                // message names the character.
                assertTrue("no glyph for " + ch, glyph != null && glyph != font.missingGlyph);
            }
        });
    }
}
