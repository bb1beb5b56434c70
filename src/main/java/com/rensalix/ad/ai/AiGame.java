/*
 * Extends the generic game with the cells grown on the last move, a difficulty setter, the
 * upcoming spawn colours, the grown-piece count, the score, and a move call that returns the
 * turn's effects as an AiMove.
 */
package com.rensalix.ad.ai;

import com.rensalix.game.Game;
import com.rensalix.serializable.lines.models.LinesPieceColor;
import com.rensalix.serializable.lines.models.LinesPieceMove;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.List;

public interface AiGame extends Game<LinesPieceType, Cell, Dimension, LinesPieceMove> {
	List<Cell> getMatchedCells();

	void setDifficulty(AIDifficulty difficulty);

	List<LinesPieceColor> getNextColors();

	AiMove makeMove(LinesPieceMove move);

	int getGrownCount();

	int getScore();
}
