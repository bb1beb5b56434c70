package com.rensalix.view.effects;

import com.badlogic.gdx.graphics.Color;
import com.rensalix.util.function.Supplier;

/**
 * The two colours a board highlight pulses between.
 */
public final class AnimationConfig {

    public final Supplier<Color> start;
    public final Supplier<Color> end;

    public AnimationConfig(Supplier<Color> start, Supplier<Color> end) {
        this.start = start;
        this.end = end;
    }
}
