/*
 * Keeps a map from AI difficulty to service id and a separate fallback id, both stored exactly as
 * the constructor receives them.
 */
package com.rensalix.games;

import com.rensalix.games.ids.ServiceId;
import com.rensalix.serializable.settings.AIDifficulty;

import java.util.Map;

/**
 * A service id per difficulty, and the one used otherwise.
 */
public final class AiSettingsImpl implements AiSettings {
    /**
     * The map is the caller's own instance, so later changes to it show through here.
     */
    private final Map<AIDifficulty, ServiceId> serviceIds;
    private final ServiceId defaultServiceId;

    public AiSettingsImpl(Map<AIDifficulty, ServiceId> serviceIds, ServiceId defaultServiceId) {
        this.serviceIds = serviceIds;
        this.defaultServiceId = defaultServiceId;
    }
}
