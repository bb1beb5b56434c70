package com.rensalix.util;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Random helpers.
 */
public final class RandomUtils {
    private RandomUtils() {
    }

    /**
     * True with the given chance, in percent.
     */
    public static boolean percentChance(int percent) {
        return ThreadLocalRandom.current().nextInt(100) < percent;
    }
}
