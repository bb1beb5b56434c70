package com.rensalix.di;

import com.rensalix.policy.PolicyApi;

/**
 * Eagerly built PolicyApi singleton; its private constructor means callers get it through
 * getInstance.
 */
final class SharedPolicyHolder implements PolicyApi {
    private static final SharedPolicyHolder INSTANCE = new SharedPolicyHolder();

    private SharedPolicyHolder() {}

    public static PolicyApi getInstance() {
        return INSTANCE;
    }
}
