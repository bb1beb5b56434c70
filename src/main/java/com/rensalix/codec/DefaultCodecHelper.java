package com.rensalix.codec;

/**
 * Plays animations at their own speed.
 */
public final class DefaultCodecHelper implements CodecHelperApi {

    @Override
    public float scaled(float seconds) {
        return seconds;
    }
}
