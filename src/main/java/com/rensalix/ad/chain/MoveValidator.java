/*
 * Checks a move by having CellPathFinder search a path from origin to target over NeighborFinder's
 * adjacency, where grown pieces block. A null path means the move is invalid.
 */
package com.rensalix.ad.chain;

import com.rensalix.board2.CellBoard;
import com.rensalix.pathfinding.CellPathFinder;
import com.rensalix.serializable.lines.models.LinesPieceMove;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.List;

public final class MoveValidator {
	public static Result validate(CellBoard<LinesPieceType> board, LinesPieceMove move) {
		Dimension cells = board.getDimension();
		List<Cell> result = new CellPathFinder(cells).findPath(move.getFromCell(), move.getToCell(),
				new NeighborFinder(board));
		return new Result(result);
	}

	public static final class Result {
		public final List<Cell> cells;

		private Result(List<Cell> cells) {
			this.cells = cells;
		}

		/**
		 * A found path is also what LinesGame stores as AiMove.path.
		 */
		public boolean isValid() {
			return cells != null;
		}
	}
}
