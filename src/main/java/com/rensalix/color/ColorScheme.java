package com.rensalix.color;

/**
 * The app's colours as ARGB ints.
 */
public final class ColorScheme {

    private ColorScheme() {
    }

    /**
     * The score colour while it is above the stored best.
     */
    public static int getHighlight() {
        return 0xFFE65100;
    }

    public static int getBackground() {
        return 0xFFF4F4F4;
    }

    /**
     * The floating label of a cleared line.
     */
    public static int scoreTextColor() {
        return 0xFFFF6F00;
    }

    /**
     * The tutorial's ripples.
     */
    public static int accent() {
        return 0xFF1E88E5;
    }

    /**
     * Text over the dark game-over overlay.
     */
    public static int getDefault() {
        return 0xFFFFFFFF;
    }
}
