/*
 * Dagger Factory that returns the single SharedEvaluatorHolder instance as EvaluatorApi, so every
 * get yields the same object whatever module is stored.
 */
package com.rensalix.di;

import com.rensalix.policy.EvaluatorApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EvaluatorFactory implements Factory {
    private final GameModule module;

    public EvaluatorFactory(GameModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return (EvaluatorApi) Preconditions.checkNotNull(SharedEvaluatorHolder.getInstance(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
