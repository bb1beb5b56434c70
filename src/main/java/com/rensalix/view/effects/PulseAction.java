package com.rensalix.view.effects;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;

/**
 * A colour fill that, while playing, swings from start to end and back once a second.
 */
public class PulseAction extends ColorAction {

    public boolean playing;

    private final Color start;
    private final Color end;
    private float time;

    public PulseAction(Color start, Color end, float cornerRadius) {
        super(cornerRadius, new Color(start));
        this.start = start;
        this.end = end;
    }

    /**
     * Back to the start colour and the start of the swing.
     */
    public void reset() {
        time = 0;
        color.set(start);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (playing) {
            time += delta;
            color.set(start).lerp(end, (1 - MathUtils.cos(time * MathUtils.PI2)) / 2);
        }
    }
}
