/*
 * Places starting pieces in random cells. All cells of the configured dimension are shuffled, the
 * first startPieces get grown pieces and the next ballsPerMove get small ones, each with a colour
 * drawn at random.
 */
package com.rensalix.ad.ai;

import com.rensalix.ad.b.banner.GameConfig;
import com.rensalix.serializable.lines.models.LinesPieceColor;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public final class ShuffledPieceSpawner implements InitialState {
  private Random random = new Random();

  public GameConfig board;

  public ShuffledPieceSpawner(GameConfig board) {
    this.board = board;
  }

  // Fixed seed so the spawn sequence repeats.
  public void resetSeed() {
    random.setSeed(1705L);
  }

  @Override
  public List<PieceEntry> initialEntries(int maxColors) {
    List<Cell> keys = new ArrayList<Cell>();
    for (Cell cell : board.dimension) {
      keys.add(cell);
    }
    // Shares the generator with the colour draws, so after resetSeed both the cells and the
    // colours repeat.
    Collections.shuffle(keys, random);

    List<PieceEntry> entries = new ArrayList<PieceEntry>();
    LinesPieceColor[] allColors = LinesPieceColor.CACHED_VALUES;

    for (int i = 0; i < board.startPieces; i++) {
      entries.add(new PieceEntry(LinesPieceType.grownTypeFromColor(pickRandom(allColors, maxColors, random)), keys.get(i)));
    }
    // Throws IndexOutOfBoundsException when startPieces plus ballsPerMove exceeds the cell count.
    for (int i = board.startPieces; i < (board.startPieces + board.ballsPerMove); i++) {
      entries.add(new PieceEntry(LinesPieceType.smallTypeFromColor(pickRandom(allColors, maxColors, random)), keys.get(i)));
    }
    return entries;
  }

  private static <E> E pickRandom(E[] array, int maxCount, Random random) {
    // With maxCount 3, only indices 0 to 2 can come out; maxCount 0 or less makes nextInt throw
    // IllegalArgumentException.
    return array[random.nextInt(Math.min(maxCount, array.length))];
  }
}
