package com.rensalix.ad.ai;

import com.rensalix.ad.b.banner.GameConfig;
import com.rensalix.di.BoardConfigFactory;
import com.rensalix.di.ConfigAdapterFactory;
import com.rensalix.di.GameModule;
import com.rensalix.di.PlayerRuleFactory;
import com.rensalix.di.TileFactory;
import com.rensalix.grid.CellParser;
import com.rensalix.serializable.lines.models.LinesInitialState;
import com.rensalix.serializable.lines.models.LinesPieceColor;
import com.rensalix.serializable.lines.models.LinesPieceMove;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.session.StartStateBuilder;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Provider;

/**
 * Builds LinesGame with the app's config and providers, as AiControllerFactory joins them, and
 * sets exact positions through an initial-state move.
 */
public final class LinesGames {
  private LinesGames() {
  }

  /**
   * A new game holding the pieces given as pairs of cell name and type, e.g. "a1", RED_GROWN.
   */
  public static LinesGame game(final Object... cellsAndTypes) {
    final List<InitialState.PieceEntry> entries = new ArrayList<>();
    for (int i = 0; i < cellsAndTypes.length; i += 2) {
      entries.add(new InitialState.PieceEntry((LinesPieceType) cellsAndTypes[i + 1], cell((String) cellsAndTypes[i])));
    }
    return game(entries);
  }

  @SuppressWarnings("unchecked")
  static LinesGame game(final List<InitialState.PieceEntry> entries) {
    final GameModule module = new GameModule();
    final Provider<GameConfig> config = new BoardConfigFactory(module);
    final Provider<RandomSource> random = new ConfigAdapterFactory(module, RandomSourceProvider.provider());
    final LinesGame game = (LinesGame) new AiControllerFactory(StartStateBuilder::new,
        new TileFactory(module, new ShuffledPieceSpawnerFactory(config)), NoOpDifficultyStore::new,
        config, random, new ChanceRollProvider(random),
        new PlayerRuleFactory(module, new AiPlayerProvider(config, random))).get();
    game.makeMove(LinesPieceMove.initialState(new LinesInitialState(entries)));
    return game;
  }

  public static Cell cell(final String name) {
    return CellParser.parse(name);
  }

  public static LinesPieceMove move(final String from, final String to) {
    return LinesPieceMove.of(cell(from), cell(to));
  }

  /**
   * Grown balls without a line (no two neighbours share a colour) on every cell but b1, which
   * holds a small ball; moving a1 onto b1 is the last move.
   */
  public static LinesGame lastMoveAhead() {
    return game(lastMoveAheadEntries());
  }

  public static List<InitialState.PieceEntry> lastMoveAheadEntries() {
    final List<InitialState.PieceEntry> entries = new ArrayList<>();
    for (int row = 0; row < 9; row++) {
      for (int column = 0; column < 9; column++) {
        final LinesPieceColor color = LinesPieceColor.CACHED_VALUES[(row + 2 * column) % 9];
        entries.add(new InitialState.PieceEntry(row == 0 && column == 1
            ? LinesPieceType.smallTypeFromColor(color) : LinesPieceType.grownTypeFromColor(color),
            Cell.of(row, column)));
      }
    }
    return entries;
  }
}
