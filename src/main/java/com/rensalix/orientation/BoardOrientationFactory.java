/*
 * Dagger factory that creates a new BoardOrientation on each get call. It reads the game, the cell
 * mapper and the flip config from their providers at that moment.
 */
package com.rensalix.orientation;

import com.rensalix.game.AudioPlayer;
import com.rensalix.game.CellMapper;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoardOrientationFactory implements Factory {
    private final Provider<AudioPlayer> gameProvider;
    private final Provider<CellMapper<Cell, Dimension>> boardProvider;
    private final Provider<BoardOrientation.FlipConfig> flipConfigProvider;

    public BoardOrientationFactory(Provider<AudioPlayer> gameProvider, Provider<CellMapper<Cell, Dimension>> boardProvider, Provider<BoardOrientation.FlipConfig> flipConfigProvider) {
        this.gameProvider = gameProvider;
        this.boardProvider = boardProvider;
        this.flipConfigProvider = flipConfigProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached here, so each call gets whatever instances the providers return at
        // that time, and whether those are shared depends on the providers.
        return new BoardOrientation(gameProvider.get(), boardProvider.get(), flipConfigProvider.get());
    }
}
