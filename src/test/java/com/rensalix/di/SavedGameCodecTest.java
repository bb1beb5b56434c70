/*
 * Checks that a saved game survives a JSON round trip through the codec TokenFactory builds: the
 * move list (an initial-state move, then a plain move), the notation string and the difficulty in
 * the settings all come back equal.
 */
package com.rensalix.di;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.ImmutableList;
import com.rensalix.ad.ai.InitialState;
import com.rensalix.serializable.lines.models.LinesInitialState;
import com.rensalix.serializable.lines.models.LinesPieceMove;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.List;
import org.junit.Test;

/**
 * A saved game comes back from its JSON through the codec the component binds.
 */
public class SavedGameCodecTest {

  @Test
  @SuppressWarnings("unchecked")
  public void savedStateRoundTrips() {
    // The factory's result is cast to the codec with its full generic state type, hence the
    // suppressed unchecked warning.
    final c.StateCodec<TwoPlayerBoardGameState<Cell, Dimension, LinesPieceMove>> codec =
        (c.StateCodec<TwoPlayerBoardGameState<Cell, Dimension, LinesPieceMove>>)
            new TokenFactory(new GameModule()).get();
    final List<LinesPieceMove> moves = ImmutableList.of(
        LinesPieceMove.initialState(new LinesInitialState(ImmutableList.of(
            new InitialState.PieceEntry(LinesPieceType.RED_GROWN, Cell.of(4, 4))))),
        LinesPieceMove.of(Cell.of(4, 4), Cell.of(0, 8)));
    final TwoPlayerBoardGameSettings settings =
        TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.HARD, TimeConstraints.TIME_5);

    final TwoPlayerBoardGameState<Cell, Dimension, LinesPieceMove> loaded =
        codec.fromJson(codec.toJson(new TwoPlayerBoardGameState<>(settings, moves, "AQI=")));

    assertEquals(moves, loaded.moves);
    // The notation is carried as a plain string and must come back exactly.
    assertEquals("AQI=", loaded.notation);
    assertEquals(AIDifficulty.HARD, loaded.settings.getDifficulty());
  }
}
