package com.rensalix.ad.ai;

import com.google.common.collect.ImmutableList;
import com.rensalix.piece.CellPiece;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;

import java.util.List;

public final class AiMove {
	/**
	 * Filled in by LinesGame.makeMove; matchedCells, luckyScore and luckyCellIndex stay null
	 * unless set.
	 */
	public static final class Builder {
		List<Cell> matchedCells;
		List<Cell> spawnCells = ImmutableList.of();
		List<Integer> scores = ImmutableList.of();
		Integer luckyScore;
		CellPiece<LinesPieceType, Cell> luckyCellIndex;
		List<CellPiece<LinesPieceType, Cell>> spawnedPieces = ImmutableList.of();
		int nextSpawnedPieces;
		List<CellPiece<LinesPieceType, Cell>> removedPieces = ImmutableList.of();
		int luckyPiece;
	}

	public final List<Cell> matchedCells;
	public final List<Cell> spawnCells;
	public final List<Integer> scores;
	public final Integer luckyScore;
	public final CellPiece<LinesPieceType, Cell> luckyCellIndex;
	public final List<CellPiece<LinesPieceType, Cell>> spawnedPieces;
	public final int nextSpawnedPieces;
	public final List<CellPiece<LinesPieceType, Cell>> removedPieces;
	public final int luckyPiece;

	/**
	 * Lists are shared with the builder, not copied.
	 */
	public AiMove(Builder builder) {
		matchedCells = builder.matchedCells;
		spawnCells = builder.spawnCells;
		scores = builder.scores;
		luckyScore = builder.luckyScore;
		luckyCellIndex = builder.luckyCellIndex;
		spawnedPieces = builder.spawnedPieces;
		nextSpawnedPieces = builder.nextSpawnedPieces;
		removedPieces = builder.removedPieces;
		luckyPiece = builder.luckyPiece;
	}
}
