package com.rensalix.viewport;

import java.util.Random;

/**
 * Percent draws from a seeded random.
 */
public final class ViewportBase {
    private ViewportBase() {
    }

    /**
     * One draw: true in percent of a hundred cases.
     */
    public static boolean chance(int percent, Random random) {
        return random.nextInt(100) < percent;
    }
}
