/*
 * Picks an empty cell for a new ball of a colour, avoiding the given cells, or returns null.
 */
package com.rensalix.ad.ai;

import com.rensalix.serializable.lines.models.LinesPieceColor;
import com.rensalix.serializable.tile.Cell;

import java.util.List;

public interface LuckyBallPicker {
	Cell pickLuckyCell(AiGame game, LinesPieceColor color, List<Cell> distracting);
}
