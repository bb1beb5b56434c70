package com.rensalix.scene.callback;

/**
 * Runs when a screen reports itself laid out.
 */
public interface Callback {
    void checkReady();
}
