/*
 * Runs one-player rounds on a board where grown balls travel along free paths, and lines of
 * lineThreshold or more grown balls are cleared for points. A valid makeMove snapshots the state
 * for undo, moves the ball, then clears and scores lines. Only when nothing was cleared does it
 * grow every small ball, clear any new lines, spawn small balls in the upcoming colours and draw
 * the next colours. The random source is reseeded from config, board and colours on reset and
 * during every move, so equal positions give equal spawns. The game ends when every cell holds a
 * grown ball.
 */
package com.rensalix.ad.ai;

import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.ImmutableList;
import com.rensalix.board2.TileBoard;
import com.rensalix.cells.CellHelper;
import com.rensalix.ad.chain.ChainFinder;
import com.rensalix.ad.chain.MoveValidator;
import com.rensalix.ad.b.banner.GameConfig;
import com.rensalix.app.AppContext;
import com.rensalix.logging.AppLogger;
import com.rensalix.outcome.TurnOutcome;
import com.rensalix.piece.CellPiece;
import com.rensalix.serializable.lines.models.LinesInitialState;
import com.rensalix.serializable.lines.models.LinesPieceColor;
import com.rensalix.serializable.lines.models.LinesPieceMove;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.List;

public final class LinesGame implements AiGame, CellHelper {
	private final DifficultyStore difficultyStore;
	private final Dimension cells;
	private final ChanceRoll luckyRoll;
	private final javax.inject.Provider<LuckyBallPicker> luckyPicker;
	private final AppLogger logger;
	public GameConfig config;
	private final RandomSource randomSource;
	private final BoardDraft state;
	final InitialState generator;

	/**
	 * Outcome: none after reset or undo, and a second-side win once the board holds only grown
	 * balls.
	 */
	private TurnOutcome result;
	private final List<LinesPieceMove> moveHistory;
	/**
	 * One snapshot per played move, taken before the move changes anything. moveHistory holds one
	 * more entry than this list: the initial state.
	 */
	private final List<BoardDraft> stateHistory;
	/**
	 * Cells whose balls grew on the latest move; the next move, undo and reset clear it.
	 */
	private final List<Cell> matchedCells;
	private Cell pendingCell;
	private AIDifficulty difficulty = AIDifficulty.MEDIUM;
	/**
	 * Caps the colour count and selects the generator level; it stays 3 until setDifficulty runs.
	 */
	private int level = 3;

	/**
	 * Only wires the dependencies; reset() or an initial-state move fills the board, history and
	 * colours.
	 */
	public LinesGame(AppContext context, InitialState generator,
					 DifficultyStore difficultyStore, GameConfig config,
					 RandomSource randomSource, ChanceRoll luckyRoll,
					 javax.inject.Provider<LuckyBallPicker> luckyPicker) {
		logger = context.getLogger(getClass());
		this.difficultyStore = difficultyStore;
		cells = config.dimension;
		this.luckyRoll = luckyRoll;
		this.luckyPicker = luckyPicker;
		state = new BoardDraft(cells);
		this.generator = generator;
		this.config = config;
		this.randomSource = randomSource;

		moveHistory = new ArrayList<>();
		stateHistory = new ArrayList<>();
		matchedCells = new ArrayList<>();
	}

	@Override
	public void playMove(PieceMove move) {
		makeMove((LinesPieceMove) move);
	}

	@Override
	public boolean canSelect(Coordinate coordinate) {
		return isGrown((Cell) coordinate);
	}

	@Override
	public int getScore() {
		return state.count;
	}

	@Override
	public List<LinesPieceColor> getNextColors() {
		return state.pieceColors;
	}

	@Override
	public void setDifficulty(AIDifficulty difficulty) {
		// Level comes from AIDifficulty.get with the values 5, 7, 8 and 9, and reset() then
		// discards the current game and its history.
		level = AIDifficulty.get(difficulty, 5, 7, 8, 9);
		this.difficulty = difficulty;
		reset();
	}

	/**
	 * Scores the total number of cells cleared at once: 0 for none, otherwise baseScore plus 2 for
	 * each cell beyond lineThreshold. Fewer than lineThreshold cells fails checkState with
	 * IllegalStateException. With the defaults, 5 cells give 5, 6 give 7, and two crossing lines
	 * of 5 that share a cell (9 cells) give 13.
	 */
	private int scoreFor(int count) {
		int result = 0;
		if (count != 0) {
			result = count >= config.lineThreshold ? 1 : 0;
			Preconditions.checkState(result != 0);
			result = config.baseScore + 2 * (count - config.lineThreshold);
		}
		return result;
	}

	/**
	 * Returns null for an initial-state move, and also for a move with no free path, which leaves
	 * all state untouched.
	 */
	@Override
	public AiMove makeMove(LinesPieceMove move) {
		AiMove result = null;
		if (move.isInitialState()) {
			resetWith(move.getInitialState().getEntries());
		} else {
			MoveValidator.Result validation = MoveValidator.validate(state.pieceTypes, move);
			if (validation.isValid()) {
				AiMove.Builder b = new AiMove.Builder();
				int count = state.count;
				{
					// Takes the snapshot before any change so undoMove can restore this exact
					// position.
					stateHistory.add(new BoardDraft(state));
					matchedCells.clear();
					moveHistory.add(move);

					b.path = validation.cells;
				}
				// Paths skip grown balls, so a piece on the target can only be a small ball; its
				// move order is kept before it is lifted off.
				LinesPieceType luckyPiece = state.pieceTypes.getPiece(move.getToCell());
				if (luckyPiece != null) {
					// Occupied cell
					b.luckyPieceId = state.pieceTypes.getMoveOrder(move.getToCell());
					state.pieceTypes.removePiece(move.getToCell());
				}
				state.pieceTypes.movePiece(move.getFromCell(), move.getToCell());
				List<Cell> chains = ChainFinder.findChains(state.pieceTypes, config.lineThreshold);
				{
					// Remove the completed lines and score them
					List<CellPiece<LinesPieceType, Cell>> pending = new ArrayList<>();
					// Each cleared piece is captured before removal so the AiMove can report it.
					for (Cell cell : chains) {
						pending.add(CellPiece.of(state.pieceTypes, cell));
						state.pieceTypes.removePiece(cell);
					}
					int scoreDelta = scoreFor(chains.size());
					state.addCount(scoreDelta);
					b.clearedPieces = pending;
					b.clearedScore = scoreDelta;
				}
				// Reseeds after clearing, so every later random pick in this move depends only on
				// config, position and colours.
				updateSeed();
				// Put the displaced piece back on the board
				if (luckyPiece != null) {
					Cell toAdd;
					// After a clear, the displaced ball goes back to the target cell. Otherwise,
					// with no pendingCell, a random empty cell is used, and the cell the moved
					// ball left guarantees at least one exists.
					if (!chains.isEmpty()) {
						toAdd = move.getToCell();
					} else if (pendingCell != null) {
						toAdd = pendingCell;
					} else {
						toAdd = randomSource.pickCells(state.pieceTypes, 1).get(0);
					}
					state.pieceTypes.setPiece(toAdd, luckyPiece);
					b.luckyCellPiece = CellPiece.of(state.pieceTypes, toAdd);
				}

				// A move that cleared a line skips growth and spawning.
				if (chains.isEmpty()) {
					{
						// Now grow the balls
						List<Integer> pending = new ArrayList<>();
						// Every small ball grows, and its id and cell go to the AiMove and to
						// matchedCells.
						for (Cell cell : cells) {
							LinesPieceType type = state.pieceTypes.getPiece(cell);
							if (type != null && !type.isGrown()) {
								pending.add(state.pieceTypes.getMoveOrder(cell));
								matchedCells.add(cell);
								state.pieceTypes.replacePiece(cell, type.getGrownType());
							}
						}
						b.grownPieceIds = pending;
					}
					{
						// Show scores again
						List<Cell> grownChains = ChainFinder.findChains(state.pieceTypes, config.lineThreshold);
						List<CellPiece<LinesPieceType, Cell>> pending = new ArrayList<>();
						for (Cell cell : grownChains) {
							pending.add(CellPiece.of(state.pieceTypes, cell));
							state.pieceTypes.removePiece(cell);
						}
						int scoreDelta = scoreFor(grownChains.size());
						state.addCount(scoreDelta);
						b.grownClearedPieces = pending;
						b.grownClearedScore = scoreDelta;
					}
					{
						// Spawn new balls
						List<Cell> cells;
						// Never asks for more cells than are empty; a full board spawns nothing
						// but still redraws the colours.
						int requests = Math.min(config.ballsPerMove, countEmpty());
						if (requests == 0) {
							// No empty cell left
							cells = ImmutableList.of();
						} else {
							cells = randomSource.pickCells(state.pieceTypes, requests);
							// Lucky ball
							if (config.luckyBallEnabled && luckyRoll.roll((float) getGrownCount() / this.cells.getSize())) {
								// A random spawn slot moves to the picker's cell and keeps that
								// slot's colour. The picker avoids all spawn cells, so no two
								// balls share a cell.
								int ballIndex = randomSource.nextInt(cells.size());
								LinesPieceColor color = state.pieceColors.get(ballIndex);
								Cell luckyCell = luckyPicker.get().pickLuckyCell(this, color, cells);
								if (luckyCell != null) {
									cells.set(ballIndex, luckyCell);
									logger.log("Lucky ball activated %s", luckyCell.toString());
								}
							}
						}
						b.spawnCells = cells;
						int ballIndex = 0;
						// Spawn cell i takes upcoming colour i. pieceColors holds ballsPerMove
						// colours, and requests never exceed that.
						for (Cell cell : cells) {
							state.pieceTypes.setPiece(cell, LinesPieceType.smallTypeFromColor(state.pieceColors.get(ballIndex++)));
						}
						// Generate new colors
						state.pieceColors.clear();
						// Next colours are drawn only after the current ones are placed,
						// continuing the sequence seeded above.
						state.pieceColors.addAll(randomSource.randomColors(config.ballsPerMove, level));
					}
				}
				// A board full of grown balls ends the game
				if (getGrownCount() == cells.getSize()) {
					// The player is the first side (getSide), so a full board counts as the other
					// side winning.
					this.result = TurnOutcome.winner(GameSide.SECOND);
				}
				// Only a score gain is passed to difficultyStore, keyed by the current difficulty.
				if (state.count > count) {
					difficultyStore.setThreshold(difficulty, state.count);
				}
				result = new AiMove(b);
			}
		}
		return result;
	}

	@Override
	public List<Cell> getMatchedCells() {
		return matchedCells;
	}

	@Override
	public int getGrownCount() {
		int result = 0;
		for (Cell cell : cells) {
			LinesPieceType type = state.pieceTypes.getPiece(cell);
			if (type != null && type.isGrown()) {
				++result;
			}
		}
		return result;
	}


	private int countEmpty() {
		int result = 0;
		for (Cell cell : cells) {
			if (state.pieceTypes.isEmpty(cell)) {
				++result;
			}
		}
		return result;
	}

	@Override
	public GameSide getSide() {
		return GameSide.FIRST;
	}

	@Override
	public List<LinesPieceMove> getMoveHistory() {
		return moveHistory;
	}

	@Override
	public boolean undoMove() {
		boolean result = false;
		// The first history entry is the initial state, so undo needs at least one played move. It
		// pops both histories and restores board, colours and score from the last snapshot.
		if (moveHistory.size() > 1) {
			matchedCells.clear();
			moveHistory.remove(moveHistory.size() - 1);
			BoardDraft previous = Iterables.getLast(stateHistory);
			stateHistory.remove(stateHistory.size() - 1);
			{
				state.pieceTypes = previous.pieceTypes.copy();
				state.pieceColors = new ArrayList<>(previous.pieceColors);
				state.count = previous.count;
			}
			result = true;
			// Clears a finished outcome so play can continue.
			this.result = TurnOutcome.none();
		}
		return result;
	}

	@Override
	public void reset() {
		resetWith(generator.initialEntries(level));
	}

	/**
	 * Clears the histories, score, matches and outcome, places the entries, and records them as
	 * the first history move, which undo never removes.
	 */
	private void resetWith(List<InitialState.PieceEntry> initialEntries) {
		stateHistory.clear();
		state.pieceTypes.clear();
		moveHistory.clear();
		state.count = 0;
		matchedCells.clear();
		result = TurnOutcome.none();

		for (InitialState.PieceEntry entry : initialEntries) {
			state.pieceTypes.setPiece(entry.cell, entry.type);
		}
		moveHistory.add(LinesPieceMove.initialState(new LinesInitialState(initialEntries)));
		// Colours are cleared before reseeding, so the seed, and therefore the first colours,
		// depend only on config and board.
		state.pieceColors.clear();
		logger.log("Reset match and prepare to update random seed");
		updateSeed();
		state.pieceColors.addAll(randomSource.randomColors(config.ballsPerMove, level));
	}

	/**
	 * The seed is List.hashCode of the config numbers, each cell's piece index in board order and
	 * the colour ordinals, so identical state always yields the same seed.
	 */
	private void updateSeed() {
		List<Integer> params = new ArrayList<>();
		params.add(config.lineThreshold);
		params.add(config.startPieces);
		params.add(config.ballsPerMove);
		for (Cell cell : cells) {
			params.add(state.pieceTypes.getPieceIndex(cell));
		}
		for (LinesPieceColor color : state.pieceColors) {
			params.add(color.ordinal());
		}
		int hash = params.hashCode();
		logger.log("Update random seed to be %d", hash);
		randomSource.setSeed(hash);
	}

	@Override
	public TurnOutcome getOutcome() {
		return result;
	}

	@Override
	public TileBoard<LinesPieceType, Cell, Dimension> getBoard() {
		return state.pieceTypes;
	}

	private boolean isGrown(Cell cell) {
		LinesPieceType t = state.pieceTypes.getPiece(cell);
		return t != null && t.isGrown();
	}

	/**
	 * True after any reset, because the initial-state entry stays in moveHistory.
	 */
	@Override
	public boolean hasMoves() {
		return moveHistory.size() > 0;
	}

	@Override
	public boolean isValidMove(PieceMove rawMove) {
		// Also requires a grown ball at the origin before searching for a path.
		LinesPieceMove move = (LinesPieceMove) rawMove;
		Cell fromCell = move.getFromCell();
		return isGrown(fromCell) && MoveValidator.validate(state.pieceTypes, move).isValid();
	}
}
