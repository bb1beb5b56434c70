/*
 * Returns every cell in a straight run of at least length equal pieces, and only grown pieces
 * start a run. Runs are found for each cell and direction and marked in a BooleanGrid, so crossing
 * or overlapping lines list each cell once. The result follows board order. LinesGame clears and
 * scores exactly these cells.
 */
package com.rensalix.ad.chain;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.rensalix.board2.CellBoard;
import com.rensalix.board2.IntEqualsPredicate;
import com.rensalix.cellgrid.BooleanGrid;
import com.rensalix.geometry.CellIndexer;
import com.rensalix.geometry.CellTransform;
import com.rensalix.geometry.MoveTransform;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.List;

public final class ChainFinder {
	public static List<Cell> findChains(CellBoard<LinesPieceType> board, int length) {
		Predicate<LinesPieceType> canMove = GrownPredicate.instance();
		Dimension cells = board.getDimension();
		BooleanGrid marked = new BooleanGrid(cells);
		for (Cell cell : cells) {
			LinesPieceType piece = board.getPiece(cell);
			// Run membership compares getPieceIndex values with this cell's index.
			int index = board.getPieceIndex(cell);
			if (piece == null || !canMove.apply(piece)) {
				continue;
			}
			for (MoveTransform toward : MoveTransform.ALL_DIRECTIONS) {
				Predicate<Integer> sameIndex = new IntEqualsPredicate(index);
				Cell start = cell;
				List<Cell> cs = new ArrayList<>();
				int count = 0;
				{
					// Walk backwards from the cell, excluding it
					CellTransform t = toward.transform.inverse();
					Cell border = CellIndexer.step(t, start);
					while (board.isValid(border) &&
							sameIndex.apply(board.getPieceIndex(border))) {
						cs.add(border);
						border = CellIndexer.step(t, border);
						++count;
					}
				}
				{
					// Walk forwards from the cell, including it
					Cell border = start;
					while (board.isValid(border) &&
							sameIndex.apply(board.getPieceIndex(border))) {
						cs.add(border);
						border = CellIndexer.step(toward.transform, border);
						++count;
					}
				}
				// The backward walk skips the start and the forward walk includes it, so count is
				// the run length through the cell. With length 5, two matches behind plus the cell
				// and two ahead give 2 + 3 = 5.
				for (Cell c : count >= length ? cs : ImmutableList.<Cell>of()) {
					// Other cells of the same run mark these cells again, which changes nothing.
					marked.occupied[CellIndexer.indexOf(c, marked.dimension)] = true;
				}
			}
		}
		List<Cell> result = new ArrayList<>();
		for (Cell c : cells) {
			if (marked.occupied[CellIndexer.indexOf(c, marked.dimension)]) {
				result.add(c);
			}
		}
		return result;
	}
}
