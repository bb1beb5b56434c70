package com.rensalix.codec;

/**
 * Scales animation times.
 */
public interface CodecHelperApi {

    /**
     * How long an animation meant to take the given seconds really takes.
     */
    float scaled(float seconds);
}
