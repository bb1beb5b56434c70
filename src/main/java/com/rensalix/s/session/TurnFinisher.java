/*
 * Decides the result of a turn and runs the end-of-turn steps in a fixed order. It posts a
 * turn-ended event, ends the turn on the controller, passes the outcome to the controller's
 * outcome handler, and clears the shared turn state's active flag. It then records a human win
 * against an AI or ranked online opponent at most once per game, and finally resets the controller
 * and cleans up the session and its trackers. getOutcome uses the board's own evaluation and
 * otherwise falls back to the loss flags in the shared turn state, and isGameOver delegates to it.
 */
package com.rensalix.s.session;

import com.rensalix.board.Board;
import com.rensalix.event.ErrorEventType;
import com.rensalix.event.EventBus;
import com.rensalix.event.TurnEndedEvent;
import com.rensalix.menu.Menu;
import com.rensalix.common.bus.ComponentBus;
import com.rensalix.outcome.TurnOutcome;
import com.rensalix.piece.PieceType;
import com.rensalix.score.keys.ScoreKey;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.turn.TurnState;

public final class TurnFinisher<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        implements Menu {

    private final Board<TYPE, COORD, DIM, MOVE> board;
    private final TurnController<MOVE> turnController;
    private final Services services;
    private final ComponentBus<TurnState> turnStateHolder;
    private final EventBus<ErrorEventType> eventBus;

    private final AiStrategy sessionSupplier;

    public TurnFinisher(Board<TYPE, COORD, DIM, MOVE> board, TurnController<MOVE> turnController, Services services, ComponentBus<TurnState> turnStateHolder, EventBus<ErrorEventType> eventBus, AiStrategy sessionSupplier) {
        this.board = board;
        this.turnController = turnController;
        this.services = services;
        this.turnStateHolder = turnStateHolder;
        this.eventBus = eventBus;
        this.sessionSupplier = sessionSupplier;
    }

    /**
     * When the board reports no game over, the shared turn state decides. FIRST's loss is checked
     * before SECOND's, so if both sides are flagged as lost, SECOND is named winner. Neither flag
     * yields TurnOutcome.none().
     */
    public TurnOutcome getOutcome() {
        TurnOutcome turnOutcome = board.evaluateOutcome();

        if (!turnOutcome.isGameOver()) {
            if (turnStateHolder.get().hasLost(GameSide.FIRST))
                turnOutcome = TurnOutcome.winner(GameSide.SECOND);
            else if (turnStateHolder.get().hasLost(GameSide.SECOND))
                turnOutcome = TurnOutcome.winner(GameSide.FIRST);
            else
                turnOutcome = TurnOutcome.none();
        }

        return turnOutcome;
    }

    @Override
    public boolean isGameOver() {
        return getOutcome().isGameOver();
    }

    public void finishTurn() {
        // The session fetched here is the one cleaned up at the end, after the score step has read
        // its settings through the services supplier.
        GameSession session = sessionSupplier.getSession();
        // The outcome is computed once, before endTurn, so the event, the outcome handler and the
        // score step all see the same result.
        TurnOutcome outcome = getOutcome();

        eventBus.post(new TurnEndedEvent(session.settings, outcome));
        turnController.endTurn();

        if (outcome.winner != null) {
            GameSession currentSession = services.sessionSupplier.getSession();
            GameSide loser = outcome.winner.opponent();
            if (currentSession.settings.isAI(loser)) {
                currentSession.settings.getDifficulty();
                Integer.valueOf(0);
            }
        }

        turnController.outcomeHandler.get();
        turnController.outcomeHandler.get().onOutcome(outcome);
        // This is cleared only after the outcome handler has run, so the handler still sees the
        // turn as active.
        turnStateHolder.get().turnActive = false;

        // Record a human player's win against an AI or online opponent, once per game
        GameSide winner = outcome.winner;
        // A draw or no-outcome result has a null winner, so nothing is recorded. When config is
        // disabled, scoring is skipped entirely.
        if (services.config.enabled && winner != null) {
            GameSession currentSession = services.sessionSupplier.getSession();
            if (currentSession.settings.isHuman(winner)) {
                // The key is per game id. For example, game id 42 gives "store_judged_42", so a
                // second finishTurn for the same game only logs and never counts twice.
                String judgedKey = "store_judged_" + currentSession.gameId;
                services.logger.log("Store Judge Key %s", judgedKey);
                if (services.storage.contains(judgedKey)) {
                    services.logger.log("Score for game %s is already judged.", currentSession.gameId);
                } else {
                    // The game is marked judged before the loser's kind is checked, so even a win
                    // that updates no score still marks the game.
                    services.storage.add(judgedKey);
                    GameSide loser = winner.opponent();
                    if (currentSession.settings.isAI(loser)) {
                        AIDifficulty difficulty = currentSession.settings.getDifficulty();
                        // Read, add one and write back: a stored 7 becomes 8. The difficulty only
                        // appears in the log and does not select a separate counter.
                        long wins = services.scores.get(ScoreKey.AI_WINS) + 1L;
                        services.logger.log("Won AI %s, new best score = %d", difficulty, wins);
                        services.scores.set(ScoreKey.AI_WINS, wins);
                    } else if (currentSession.settings.isNetworkPlayer(loser)) {
                        // A null onlineMatch is handled like a friendly game, so only ranked
                        // online matches raise ONLINE_WINS.
                        if (currentSession.onlineMatch != null && currentSession.onlineMatch.ranked) {
                            long wins = services.scores.get(ScoreKey.ONLINE_WINS) + 1L;
                            services.logger.log("Won an online match, new best score = %d", wins);
                            services.scores.set(ScoreKey.ONLINE_WINS, wins);
                        } else {
                            services.logger.log("Won an online match, but it was a friendly game. Do not update score.");
                        }
                    }
                }
            }
        }

        // clean up
        turnController.reset();
        session.cleanUp();
        session.turnTracker.cleanUp();
        session.moveTracker.cleanUp();
    }
}
