/*
 * Game-level module for the Lines game, a GameComponent over LinesPieceType, LinesPieceMove and
 * AiDecision. It holds two helpers that the factories build with it: a Gson type token for the
 * saved game state and a formatter for side names.
 */
package com.rensalix.di;

import com.google.gson.reflect.TypeToken;
import com.rensalix.format.ChoiceFormatter;
import com.rensalix.di2.GameComponent;
import com.rensalix.lines.render.AiDecision;
import com.rensalix.serializable.lines.models.LinesPieceMove;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public final class GameModule extends GameComponent<LinesPieceType, LinesPieceMove, AiDecision> {

    // Captures the full generic type of the saved game state for Gson.
    static final class GameStateTypeToken extends TypeToken<TwoPlayerBoardGameState<Cell, Dimension, LinesPieceMove>> {
        final GameModule module;

        /**
         * TokenFactory constructs one of these per get call and passes it into the state codec it
         * builds.
         */
        GameStateTypeToken(GameModule module) {
            this.module = module;
        }
    }

    static final class SideNameFormatter implements ChoiceFormatter {
        final GameModule module;

        SideNameFormatter(GameModule module) {
            this.module = module;
        }

        /**
         * ChoiceFormatterFactory returns this formatter; a null side makes format throw
         * NullPointerException.
         */
        @Override
        public String format(GameSide side) {
            return side.toString();
        }
    }
}
