/*
 * Randomness for spawning and lucky-ball choices. LinesGame reseeds it from the board, so equal
 * positions lead to equal draws.
 */
package com.rensalix.ad.ai;

import com.rensalix.board2.CellBoard;
import com.rensalix.serializable.lines.models.LinesPieceColor;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;

import java.util.List;

public interface RandomSource {
	boolean chance(int percent);

	List<Cell> pickCells(CellBoard<LinesPieceType> board, int count);

	int nextInt(int maxValue);

	void setSeed(int seed);

	List<LinesPieceColor> randomColors(int count, int maxValue);
}
