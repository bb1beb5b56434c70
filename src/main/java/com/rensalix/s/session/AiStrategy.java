package com.rensalix.s.session;

import com.rensalix.game.AudioPlayer;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * Holds the session of the game being played.
 */
public class AiStrategy implements AudioPlayer {
    private GameSession session;

    /**
     * Null until the first game starts.
     */
    public GameSession getSession() {
        return session;
    }

    public void setSession(GameSession session) {
        this.session = session;
    }

    @Override
    public TwoPlayerBoardGameSettings getSettings() {
        return session.settings;
    }
}
