package com.rensalix.skin;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.rensalix.color.ColorScheme;
import com.rensalix.color.ColorUtils;
import com.rensalix.view.effects.ColorAction;
import com.rensalix.color.TimerUtil;
import com.rensalix.ui.widget.ButtonStyle;
import com.rensalix.util.function.Supplier;

/**
 * Makes the app's labels, buttons and select boxes from VL Gothic, which holds Latin and Japanese,
 * one font per text size whose glyphs are made as texts need them, and solid colour drawables. It
 * makes textures, so it is built on the GL thread.
 */
public class SkinProvider {

    private static final int TEXT_COLOR = TimerUtil.rgb(50, 65, 73);
    private static final int BUTTON_COLOR = ColorScheme.accent();
    private static final int BUTTON_DOWN_COLOR = TimerUtil.rgb(13, 71, 161);
    private static final int DISABLED_COLOR = TimerUtil.rgb(176, 190, 197);
    private static final int HEADER_COLOR = TimerUtil.rgb(207, 216, 220);
    private static final int FIELD_COLOR = TimerUtil.rgb(255, 255, 255);

    private static Drawable header;
    private static FreeTypeFontGenerator generator;

    public final Styles styles;
    public final SelectBox.SelectBoxStyle selectBoxStyle;
    private final TextButton.TextButtonStyle buttonStyle;
    private final TextButton.TextButtonStyle iconButtonStyle;
    private final Label.LabelStyle titleStyle;

    public SkinProvider() {
        final BitmapFont font = font(2f);
        styles = new Styles(new Label.LabelStyle(font(4f), Color.WHITE), new Label.LabelStyle(font, Color.WHITE));
        titleStyle = new Label.LabelStyle(font(3f), ColorUtils.fromArgb(TEXT_COLOR));
        buttonStyle = buttonStyle(font(1.8f));
        iconButtonStyle = buttonStyle(font(1.6f));
        final Color textColor = ColorUtils.fromArgb(TEXT_COLOR);
        final ScrollPane.ScrollPaneStyle scrollStyle = new ScrollPane.ScrollPaneStyle();
        scrollStyle.background = solid(FIELD_COLOR);
        selectBoxStyle = new SelectBox.SelectBoxStyle(font, textColor, padded(solid(FIELD_COLOR)), scrollStyle,
                new List.ListStyle(font, Color.WHITE, textColor, padded(solid(BUTTON_COLOR))));
    }

    /**
     * Normal text in dark grey.
     */
    public Label createLabel(String text) {
        return createLabel(text, styles.getLabelStyle(), () -> ColorUtils.fromArgb(TEXT_COLOR));
    }

    /**
     * The label is tinted with the supplied colour and sized to its text, so it can be centred at
     * once.
     */
    public Label createLabel(String text, Label.LabelStyle style, Supplier<Color> color) {
        final Label label = new Label(text, style);
        label.setColor(color.get());
        label.pack();
        return label;
    }

    public Label createTitle(String text) {
        return new Label(text, titleStyle);
    }

    public ButtonStyle createButton(String text, Runnable onClick) {
        return new ButtonStyle(text, buttonStyle, onClick);
    }

    /**
     * A button for the small square slots of a button row, with smaller text.
     */
    public ButtonStyle createIconButton(String text, Runnable onClick) {
        return new ButtonStyle(text, iconButtonStyle, onClick);
    }

    /**
     * The size of each button in a button row.
     */
    public static float defaultSpacing() {
        return 150f;
    }

    /**
     * The background of a screen's header bar.
     */
    public static Drawable headerStyle() {
        if (header == null) {
            header = solid(HEADER_COLOR);
        }
        return header;
    }

    /**
     * A font as large as libGDX's bundled 15 px font scaled by the given factor. The generator is
     * kept, since it makes the glyphs that a text needs when it is first laid out.
     */
    private static BitmapFont font(float scale) {
        if (generator == null) {
            generator = new FreeTypeFontGenerator(Gdx.files.internal("VL-Gothic-Regular.ttf"));
        }
        final FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.size = Math.round(15 * scale);
        parameter.incremental = true;
        parameter.minFilter = Texture.TextureFilter.Linear;
        parameter.magFilter = Texture.TextureFilter.Linear;
        return generator.generateFont(parameter);
    }

    private static TextButton.TextButtonStyle buttonStyle(BitmapFont font) {
        final TextButton.TextButtonStyle style =
                new TextButton.TextButtonStyle(solid(BUTTON_COLOR), solid(BUTTON_DOWN_COLOR), null, font);
        style.disabled = solid(DISABLED_COLOR);
        style.fontColor = Color.WHITE;
        style.disabledFontColor = ColorUtils.fromArgb(TEXT_COLOR);
        return style;
    }

    private static Drawable padded(Drawable drawable) {
        drawable.setLeftWidth(20);
        drawable.setRightWidth(20);
        return drawable;
    }

    private static Drawable solid(int argb) {
        return new TextureRegionDrawable(new TextureRegion(ColorAction.white())).tint(ColorUtils.fromArgb(argb));
    }

    /**
     * The label styles, both with white text so a label's own colour shows as it is.
     */
    public static final class Styles {

        private final Label.LabelStyle defaultLabelStyle;
        private final Label.LabelStyle labelStyle;

        Styles(Label.LabelStyle defaultLabelStyle, Label.LabelStyle labelStyle) {
            this.defaultLabelStyle = defaultLabelStyle;
            this.labelStyle = labelStyle;
        }

        /**
         * Large text.
         */
        public Label.LabelStyle getDefaultLabelStyle() {
            return defaultLabelStyle;
        }

        public Label.LabelStyle getLabelStyle() {
            return labelStyle;
        }
    }
}
