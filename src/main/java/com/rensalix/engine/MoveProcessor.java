package com.rensalix.engine;

import com.rensalix.app.AppContext;
import com.rensalix.board.Board;
import com.rensalix.board2.BoardState;
import com.rensalix.game.PieceGame;
import com.rensalix.logging.AppLogger;
import com.rensalix.outcome.TurnOutcome;
import com.rensalix.piece.PieceType;
import com.rensalix.render.RenderState;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/**
 * Turns moves into what the view plays, and shows the game's current board as a board state.
 */
public abstract class MoveProcessor<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove, RENDER extends RenderState>
        implements Board<TYPE, COORD, DIM, MOVE>, BoardState<TYPE, COORD, DIM> {
    private final AppLogger logger;
    private final PieceGame<TYPE, COORD, DIM, MOVE> game;

    protected MoveProcessor(AppContext context, PieceGame<TYPE, COORD, DIM, MOVE> game) {
        this.logger = context.getLogger(getClass());
        this.game = game;
    }

    protected abstract void applySettings(TwoPlayerBoardGameSettings settings);

    /**
     * Null for a rejected move.
     */
    protected abstract RENDER createResult(MOVE move);

    /**
     * Starts a game with the given settings.
     */
    public final void start(TwoPlayerBoardGameSettings settings) {
        logger.log("Start a game at %s", settings.getDifficulty());
        applySettings(settings);
    }

    public RENDER decide(MOVE move) {
        return createResult(move);
    }

    public BoardState<TYPE, COORD, DIM> getState() {
        return this;
    }

    @Override
    public TurnOutcome evaluateOutcome() {
        TurnOutcome outcome = game.getOutcome();
        return outcome == null ? TurnOutcome.none() : outcome;
    }

    // The game may replace its board (undo), so each call reads the current one.
    @Override
    public boolean isEmpty(COORD coordinate) {
        return game.getBoard().isEmpty(coordinate);
    }

    @Override
    public TYPE pieceAt(COORD coordinate) {
        return game.getBoard().getPiece(coordinate);
    }

    @Override
    public int pieceIdAt(COORD coordinate) {
        return game.getBoard().getMoveOrder(coordinate);
    }
}
