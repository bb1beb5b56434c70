/*
 * Builds a new GameBoardHudFactory on each get, taking the dependency holder from its provider at
 * that moment; the raw Factory type makes get return Object.
 */
package com.rensalix;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameBoardHudFactory_Factory implements Factory {
    private final Provider<GameBoardHudDependencies> factoryProvider;

    @Override
    public final Object get() {
        return new GameBoardHud.GameBoardHudFactory(factoryProvider.get());
    }

    public GameBoardHudFactory_Factory(final Provider<GameBoardHudDependencies> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }
}
