/*
 * RandomSource over a single java.util.Random, so after setSeed every cell pick, colour, chance
 * and int follows one repeatable sequence.
 */
package com.rensalix.ad.ai;

import com.rensalix.board2.CellBoard;
import com.rensalix.serializable.lines.models.LinesPieceColor;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.ab.a.collections.ListUtils;
import com.rensalix.viewport.ViewportBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public final class DefaultRandomSource implements RandomSource {
	private final Random random = new Random();

	@Override
	public void setSeed(int seed) {
		random.setSeed(seed);
	}

	@Override
	public List<Cell> pickCells(CellBoard<LinesPieceType> board, int count) {
		List<Cell> list = new ArrayList<>();
		// Collects the empty cells in board order, shuffles them and keeps up to count, which
		// gives distinct random empty cells.
		for (Cell cell : board.getDimension()) {
			if (board.isEmpty(cell)) {
				list.add(cell);
			}
		}
		Collections.shuffle(list, random);
		return ListUtils.take(list, count);
	}

	@Override
	public List<LinesPieceColor> randomColors(int count, int maxValue) {
		List<LinesPieceColor> list = new ArrayList<>();
		for (int i = 0; i < count; ++i) {
			// The bound min(maxValue, colour count) lets level limit how many colours appear. A
			// maxValue of 0 makes Random.nextInt throw IllegalArgumentException.
			list.add(
					LinesPieceColor.CACHED_VALUES[random.nextInt(Math.min(maxValue, LinesPieceColor.CACHED_VALUES.length))]);
		}
		return list;
	}

	@Override
	public boolean chance(int i) {
		return ViewportBase.chance(i, random);
	}

	@Override
	public int nextInt(int maxValue) {
		// maxValue must be positive, as Random.nextInt requires.
		return random.nextInt(maxValue);
	}
}
