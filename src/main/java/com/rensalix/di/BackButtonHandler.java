package com.rensalix.di;

/**
 * Handles the device's back button (Escape on the desktop).
 */
public interface BackButtonHandler {
    void handleBackPress();
}
