package com.rensalix.game;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * Tells the settings of the game being played.
 */
public interface AudioPlayer {

    TwoPlayerBoardGameSettings getSettings();
}
