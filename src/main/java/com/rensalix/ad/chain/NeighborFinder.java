/*
 * Adjacency for path search: on-board cells in NEIGHBOR_DIRECTIONS that are empty or hold a
 * non-grown piece. Small pieces do not block, so a path may end on one, and LinesGame then
 * displaces it.
 */
package com.rensalix.ad.chain;

import com.rensalix.board2.CellBoard;
import com.rensalix.geometry.MoveTransform;
import com.rensalix.pathfinding.NeighborFunction;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;

import java.util.ArrayList;
import java.util.List;

final class NeighborFinder implements NeighborFunction {
	private final CellBoard<LinesPieceType> board;

	NeighborFinder(CellBoard<LinesPieceType> board) {
		this.board = board;
	}

	@Override
	public List<Cell> neighborsOf(Object o) {
		// Expects a Cell; any other node type throws ClassCastException.
		Cell cell = (Cell) o;
		List<Cell> list = new ArrayList<>();
		for (MoveTransform direction : MoveTransform.NEIGHBOR_DIRECTIONS) {
			Cell neighbor = cell.apply(direction);
			if (!board.isValid(neighbor)) {
				continue;
			}
			LinesPieceType piece = board.getPiece(neighbor);
			// Grown balls block the path
			if (piece != null && piece.isGrown()) {
				continue;
			}
			list.add(neighbor);
		}
		return list;
	}
}
