package com.rensalix.model;

/**
 * The player settings model.
 */
public final class SettingsModel implements d.PlayerSettings {
}
