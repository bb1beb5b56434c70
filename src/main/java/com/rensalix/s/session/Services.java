/*
 * Bundles what turn-ending code needs to record a win: the holder of the current game session, the
 * game settings, a logger, and two key-value stores kept apart as general storage and scores.
 */
package com.rensalix.s.session;

import com.rensalix.logging.AppLogger;
import com.rensalix.settings.GameSettings;

import storage.KeyValueStore;

/**
 * What the end of a turn records wins with.
 */
public final class Services {
    public final AiStrategy sessionSupplier;
    public final GameSettings config;
    public final AppLogger logger;
    public final KeyValueStore storage;
    public final KeyValueStore scores;

    public Services(AiStrategy sessionSupplier, GameSettings config, AppLogger logger, KeyValueStore storage, KeyValueStore scores) {
        this.sessionSupplier = sessionSupplier;
        this.config = config;
        this.logger = logger;
        this.storage = storage;
        this.scores = scores;
    }
}
