/*
 * Board rules: the board size, starting pieces and lucky-ball switch vary per instance. Every
 * config spawns 3 balls per move, clears lines of 5 and scores 5 for a minimal line.
 */
package com.rensalix.ad.b.banner;

import com.rensalix.serializable.tile.Dimension;

public final class GameConfig {
	/**
	 * 9x9 board, 12 starting pieces, lucky balls off.
	 */
	public static GameConfig defaults() {
		return new GameConfig(Dimension.of(9, 9), 12, false);
	}

	public final Dimension dimension;
	public final int startPieces;
	public final int ballsPerMove;
	public final int lineThreshold;
	public final int baseScore;
	public final boolean luckyBallEnabled;

	public GameConfig(Dimension dimension, int startPieces, boolean luckyBallEnabled) {
		this.dimension = dimension;
		this.startPieces = startPieces;
		ballsPerMove = 3;
		lineThreshold = 5;
		baseScore = 5;
		this.luckyBallEnabled = luckyBallEnabled;
	}
}
