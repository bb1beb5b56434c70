/*
 * Dagger Factory that returns the one SharedPolicyHolder instance as PolicyApi, so every get call
 * yields the same object whatever module is stored.
 */
package com.rensalix.di;

import com.rensalix.policy.PolicyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PolicyFactory implements Factory {
    private final GameModule module;

    public PolicyFactory(GameModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return (PolicyApi) Preconditions.checkNotNull(SharedPolicyHolder.getInstance(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
