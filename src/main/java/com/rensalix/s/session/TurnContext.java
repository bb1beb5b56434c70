/*
 * Bundles what code handling a turn reads: the game setup, side formatter, AI strategy, board,
 * state holder and config store. Every field is final and set once by the constructor, so each
 * instance is immutable.
 */
package com.rensalix.s.session;

import com.rensalix.ConfigStore;
import com.rensalix.board.Board;
import com.rensalix.format.ChoiceFormatter;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public final class TurnContext<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {

    public final GameSetup<TYPE, COORD, DIM, MOVE> setup;
    public final ChoiceFormatter sideFormatter;
    public final AiStrategy sessionSupplier;
    public final Board<TYPE, COORD, DIM, MOVE> board;
    /**
     * Package-private, unlike the public fields beside it, so only classes in this package can
     * reach the state holder directly.
     */
    final StateStore.StateHolder<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateHolder;
    public final ConfigStore playerMode;

    public TurnContext(GameSetup<TYPE, COORD, DIM, MOVE> setup, ChoiceFormatter sideFormatter, AiStrategy sessionSupplier, Board<TYPE, COORD, DIM, MOVE> board, StateStore.StateHolder<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateHolder, ConfigStore playerMode) {
        this.setup = setup;
        this.sideFormatter = sideFormatter;
        this.sessionSupplier = sessionSupplier;
        this.board = board;
        this.stateHolder = stateHolder;
        this.playerMode = playerMode;
    }
}
