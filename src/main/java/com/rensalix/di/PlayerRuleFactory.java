/*
 * Dagger Factory that returns the AiPlayer from its provider typed as LuckyBallPicker, so ball
 * picking is handled by that player object.
 */
package com.rensalix.di;

import com.rensalix.ad.ai.AiPlayer;
import com.rensalix.ad.ai.LuckyBallPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerRuleFactory implements Factory {
    private final GameModule module;

    private final Provider<AiPlayer> provider;

    public PlayerRuleFactory(GameModule module, Provider<AiPlayer> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // A null player from the provider throws NullPointerException with this message.
        return (LuckyBallPicker) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
