/*
 * Dagger Factory that fetches a GameBoardHudFactory once per get and returns a BoardViewFactory
 * lambda that forwards each viewport to that HUD factory's create method.
 */
package com.rensalix.di;

import com.rensalix.GameBoardHud;
import com.rensalix.board3.BoardViewFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewportRuleFactory implements Factory {
    private final GameModule module;

    private final Provider<GameBoardHud.GameBoardHudFactory> provider;

    public ViewportRuleFactory(GameModule module,
            Provider<GameBoardHud.GameBoardHudFactory> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        GameBoardHud.GameBoardHudFactory hudFactory = provider.get();
        // The lambda captures hudFactory, so views made later still use the factory fetched in
        // this call.
        return (BoardViewFactory) Preconditions.checkNotNull((BoardViewFactory) viewport -> hudFactory.create(viewport), "Cannot return null from a non-@Nullable @Provides method");
    }
}
