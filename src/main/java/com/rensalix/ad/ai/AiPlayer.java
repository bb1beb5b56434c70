/*
 * Chooses the cell for a lucky new ball by rating each empty cell that is not already a spawn
 * cell. The rating measures how well a ball of the given colour there could join a line. For each
 * direction it sums sliding windows of lineThreshold cells through the cell that hold only empty
 * or same-coloured cells, and a window weighs the fifth power of its same-coloured count plus one.
 * Ratings are sorted best first, and a random walk down the list favours the top cell without
 * guaranteeing it.
 */
package com.rensalix.ad.ai;

import com.rensalix.board2.TileBoard;
import com.rensalix.geometry.CellTransform;
import com.rensalix.geometry.MoveTransform;
import com.rensalix.ad.b.banner.GameConfig;
import com.rensalix.serializable.lines.models.LinesPieceColor;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.ab.a.collections.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AiPlayer implements LuckyBallPicker {
	/**
	 * Weight of one cell inside a window: (1,0) when empty, (0,1) when it holds the wanted colour,
	 * and (0,0) otherwise, including off the board.
	 */
	static final class CellWeight {
		final int emptyCount;
		final int ownedCount;

		CellWeight(int emptyCount, int ownedCount) {
			this.emptyCount = emptyCount;
			this.ownedCount = ownedCount;
		}
	}

	static final class ScoredCell implements Comparable<ScoredCell> {
		private final int score;
		private final Cell cell;

		ScoredCell(int score, Cell cell) {
			this.score = score;
			this.cell = cell;
		}

		/**
		 * Reversed comparison, so Collections.sort puts the highest score first.
		 */
		@Override
		public int compareTo(ScoredCell o) {
			return score > o.score ? -1 : score == o.score ? 0 : 1;
		}
	}

	private final GameConfig config;
	private final RandomSource random;

	public AiPlayer(GameConfig config, RandomSource random) {
		this.config = config;
		this.random = random;
	}

	@Override
	public Cell pickLuckyCell(AiGame game, LinesPieceColor color, List<Cell> distracting) {
		List<ScoredCell> scored = new ArrayList<>();
		TileBoard<LinesPieceType,Cell,Dimension> tileBoard = game.getBoard();
		Dimension cells = tileBoard.getDimension();
		for (Cell cell : cells) {
			// Occupied cells and cells already taken by the other new balls are not candidates.
			if (!tileBoard.isEmpty(cell) || distracting.contains(cell)) {
				continue;
			}
			int total = 0;
			for (MoveTransform direction : MoveTransform.ALL_DIRECTIONS) {
				total += lineScore(tileBoard, cell, color, direction);
			}
			scored.add(new ScoredCell(total, cell));
		}
		if (!scored.isEmpty()) {
			Collections.sort(scored);
			// Each cell in score order wins on a passing chance(50). Reading that as even odds,
			// three candidates win with 1/2, 1/4 and 1/8, and the last one also takes the leftover
			// 1/8 through the fallback.
			for (ScoredCell cell : scored) {
				if (random.chance(50)) {
					return cell.cell;
				}
			}
			return ListUtils.last(scored).cell;
		} else {
			// No empty cell lies outside the spawn list, so LinesGame keeps the random spawn cell.
			return null;
		}
	}

	/**
	 * Slides a window of lineThreshold cells over every position that covers base
	 * and scores each window that holds only empty or same-coloured cells.
	 */
	private int lineScore(TileBoard<LinesPieceType,Cell, Dimension> tileBoard, Cell base, LinesPieceColor color, MoveTransform direction) {
		// Steps back lineThreshold-1 cells so that the first window ends at base. With a threshold
		// of 5, the windows start 4, 3, 2, 1 and 0 cells behind base, five windows in all.
		CellTransform reverse = direction.transform.inverse();
		int ballsPerRow = config.lineThreshold;
		Cell patternBase = base;
		for (int i = 0; i < ballsPerRow - 1; ++i) {
			patternBase = patternBase.apply(reverse);
		}

		int emptyCount = 0, ownedCount = 0;
		Cell cell = patternBase;
		for (int i = 0; i < ballsPerRow; ++i) {
			// Count empty and same-coloured cells in the first window
			CellWeight cellWeight = cellWeight(tileBoard, cell, color);
			emptyCount += cellWeight.emptyCount;
			ownedCount += cellWeight.ownedCount;

			// The head stops on the window's last cell so the slide below can advance it one step
			// at a time.
			if (i < ballsPerRow - 1) {
				cell = cell.apply(direction);
			}
		}

		int score = 0;
		while (true) {
			// Only a window with no foreign or off-board cell counts. Five empty cells add 1, and
			// four of the colour plus one empty cell add 5^5 = 3125.
			if (emptyCount + ownedCount == ballsPerRow) {
				score += exponent(ownedCount + 1);
			}

			// Stops once the window that starts at base has been scored.
			if (patternBase.equals(base)) {
				break;
			}

			// Remove from the tail
			CellWeight cellWeight = cellWeight(tileBoard, patternBase, color);
			emptyCount -= cellWeight.emptyCount;
			ownedCount -= cellWeight.ownedCount;

			// Then move, then apply to the head
			patternBase = patternBase.apply(direction);
			cell = cell.apply(direction);

			cellWeight = cellWeight(tileBoard, cell, color);
			emptyCount += cellWeight.emptyCount;
			ownedCount += cellWeight.ownedCount;
		}
		return score;
	}

	private static CellWeight cellWeight(TileBoard<LinesPieceType, Cell, Dimension> tileBoard, Cell cell, LinesPieceColor color) {
		if (tileBoard.isValid(cell)) {
			LinesPieceType at = tileBoard.getPiece(cell);
			if (at == null) {
				return new CellWeight(1, 0);
			}
			if (at.getColor() == color) {
				return new CellWeight(0, 1);
			}
		}
		return new CellWeight(0, 0);
	}

	/**
	 * Fifth power of n, for example exponent(3) = 243, so windows closer to a full line dominate
	 * the sum.
	 */
	private static int exponent(int n) {
		return n * (n * n * n * n);
	}
}
