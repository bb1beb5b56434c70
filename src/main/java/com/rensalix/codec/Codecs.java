/*
 * Holds one shared Codec, which CodecFactory returns on every call.
 */
package com.rensalix.codec;

/**
 * The shared codecs.
 */
public final class Codecs {
    public static final Codec DEFAULT = new Codec() {
    };

    private Codecs() {
    }
}
