/*
 * Converts between libGDX Color, whose channels are floats from 0 to 1, and packed ARGB ints. It
 * also makes copies with changed alpha and never alters the Color it is given.
 */
package com.rensalix.color;

import com.badlogic.gdx.graphics.Color;

public final class ColorUtils {
    public static Color fromArgb(int argb) {
        // Each 0 to 255 channel is divided by 255, so a value of 255 gives 1.0 and 128 gives about
        // 0.502.
        return new Color((float) TimerUtil.red(argb) / 255.0F, (float) TimerUtil.green(argb) / 255.0F, (float) TimerUtil.blue(argb) / 255.0F, (float) TimerUtil.alpha(argb) / 255.0F);
    }

    public static int toArgb(Color color) {
        return TimerUtil.argb(toByte(color.a), toByte(color.r), toByte(color.g), toByte(color.b));
    }

    private static int toByte(float val) {
        // Rounds to the nearest int and then clamps to 0 to 255. For example, 0.5 gives 128, and
        // 1.2 gives 306, which is clamped to 255.
        int clamped = Math.round(255.0F * val);
        if (clamped < 0) {
            clamped = 0;
        }

        if (clamped > 255) {
            clamped = 255;
        }

        return clamped;
    }

    public static Color scaleAlpha(Color color, float alphaFactor) {
        Color copy = new Color(color);
        // Multiplies the existing alpha, so a factor of 0.5 on alpha 0.8 gives 0.4.
        copy.a *= alphaFactor;
        return copy;
    }

    public static Color withAlpha(Color color, float alpha) {
        Color copy = new Color(color);
        copy.a = alpha;
        return copy;
    }
}
