/*
 * Holds one turn's effects: the path, the displaced piece and where it went, the line clears and
 * their scores, the grown piece ids and the spawn cells. The constructor copies each Builder field
 * by reference, so the lists are whatever LinesGame assigned to them. The empty ImmutableList
 * defaults mean that skipped steps read as empty lists, not null.
 */
package com.rensalix.ad.ai;

import com.google.common.collect.ImmutableList;
import com.rensalix.piece.CellPiece;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;

import java.util.List;

public final class AiMove {
	/**
	 * Filled in by LinesGame.makeMove; path, luckyPieceId and luckyCellPiece stay null
	 * unless set.
	 */
	public static final class Builder {
		List<Cell> path;
		List<Cell> spawnCells = ImmutableList.of();
		List<Integer> grownPieceIds = ImmutableList.of();
		/**
		 * Move order of a non-grown piece that sat on the target cell and was lifted off;
		 * luckyCellPiece gives its new position.
		 */
		Integer luckyPieceId;
		CellPiece<LinesPieceType, Cell> luckyCellPiece;
		List<CellPiece<LinesPieceType, Cell>> clearedPieces = ImmutableList.of();
		int clearedScore;
		List<CellPiece<LinesPieceType, Cell>> grownClearedPieces = ImmutableList.of();
		int grownClearedScore;
	}

	public final List<Cell> path;
	public final List<Cell> spawnCells;
	public final List<Integer> grownPieceIds;
	public final Integer luckyPieceId;
	public final CellPiece<LinesPieceType, Cell> luckyCellPiece;
	public final List<CellPiece<LinesPieceType, Cell>> clearedPieces;
	public final int clearedScore;
	public final List<CellPiece<LinesPieceType, Cell>> grownClearedPieces;
	public final int grownClearedScore;

	public AiMove(Builder builder) {
		path = builder.path;
		spawnCells = builder.spawnCells;
		grownPieceIds = builder.grownPieceIds;
		luckyPieceId = builder.luckyPieceId;
		luckyCellPiece = builder.luckyCellPiece;
		clearedPieces = builder.clearedPieces;
		clearedScore = builder.clearedScore;
		grownClearedPieces = builder.grownClearedPieces;
		grownClearedScore = builder.grownClearedScore;
	}
}
