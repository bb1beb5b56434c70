package com.rensalix.ad.chain;

import com.rensalix.board2.CellBoard;
import com.rensalix.geometry.MoveTransform;
import com.rensalix.pathfinding.NeighborFunction;
import com.rensalix.piece.PieceType;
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
		CellBoard<LinesPieceType> board = this.board;
		// The path finder passes cells here; any other type fails the cast.
		Cell cell = (Cell) o;
		List<Cell> list = new ArrayList<>();
		for (MoveTransform direction : MoveTransform.NEIGHBOR_DIRECTIONS) {
			Cell neighbor = cell.apply(direction);
			if (!board.isValid(neighbor)) {
				continue;
			}
			PieceType piece = board.getPiece(neighbor);
			// Casting null succeeds, so the null check below still lets empty cells through.
			LinesPieceType t = (LinesPieceType) piece;
			// Grown balls block the path
			if (piece != null && t.isGrown()) {
				// Grown pieces are never neighbours, so no path crosses or ends on one.
				continue;
			}
			list.add(neighbor);
		}
		return list;
	}
}
