/*
 * Mutable animation settings. The scale factors and alpha start at 1.
 */
package com.rensalix.animation;

public final class AnimationParams
{
    public boolean enabled = false;

    public float scale;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float offset;
    public float alpha = 1f;

    /**
     * Square root of phase times scale: phase 0.25 with scale 2 gives 1.
     */
    public float computeScale(float phase)
    {
        return (float) Math.sqrt(phase) * this.scale;
    }
}
