/*
 * Immutable settings for one game: its type, the human's side, the AI difficulty and the time
 * limit. The constructor is private and onePlayer is the only factory, so instances built here are
 * always ONE_PLAYER. The is* queries combine type and humanSide to say who controls a side.
 */
package com.rensalix.serializable.settings;

import com.rensalix.serializable.side.GameSide;

/**
 * How a game is played: who plays each side, the AI's difficulty and the time limit.
 */
public final class TwoPlayerBoardGameSettings {
    private final GameSettingsType type;
    private final GameSide humanSide;
    private final AIDifficulty difficulty;
    private final TimeConstraints time;

    private TwoPlayerBoardGameSettings(GameSettingsType type, GameSide humanSide, AIDifficulty difficulty, TimeConstraints time) {
        this.type = type;
        this.humanSide = humanSide;
        this.difficulty = difficulty;
        this.time = time;
    }

    /**
     * The human plays humanSide and the AI the other side.
     */
    public static TwoPlayerBoardGameSettings onePlayer(GameSide humanSide, AIDifficulty difficulty, TimeConstraints time) {
        return new TwoPlayerBoardGameSettings(GameSettingsType.ONE_PLAYER, humanSide, difficulty, time);
    }

    public AIDifficulty getDifficulty() {
        return difficulty;
    }

    public GameSettingsType getType() {
        return type;
    }

    public boolean isHuman(GameSide side) {
        // In a two-player game every side is human; otherwise only humanSide is, so ONE_PLAYER
        // with humanSide FIRST gives isHuman(SECOND) false.
        return type == GameSettingsType.TWO_PLAYER || side == humanSide;
    }

    public boolean isAI(GameSide side) {
        // True only for the non-human side of a one-player game; in a NETWORK game that side
        // answers isNetworkPlayer instead.
        return type == GameSettingsType.ONE_PLAYER && side != humanSide;
    }

    public boolean isNetworkPlayer(GameSide side) {
        return type == GameSettingsType.NETWORK && side != humanSide;
    }
}
