package com.rensalix.render;

/**
 * Something that may be playing an animation, during which input waits.
 */
public interface Animatable {

    boolean isAnimating();
}
