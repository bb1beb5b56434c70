/*
 * Creates a new ShuffledPieceSpawner on each get, passing it the GameConfig the provider returns
 * at that moment.
 */
package com.rensalix.ad.ai;

import com.rensalix.ad.b.banner.GameConfig;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShuffledPieceSpawnerFactory implements Factory {
  private final Provider<GameConfig> board;

  public ShuffledPieceSpawnerFactory(Provider<GameConfig> board) {
    this.board = board;
  }

  @Override
  public Object get() {
    return new ShuffledPieceSpawner(board.get());
  }
}
