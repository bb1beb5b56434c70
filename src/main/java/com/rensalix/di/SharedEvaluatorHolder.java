package com.rensalix.di;

import com.rensalix.policy.EvaluatorApi;

/**
 * Eagerly created EvaluatorApi singleton; the private constructor leaves getInstance as the way to
 * obtain it.
 */
final class SharedEvaluatorHolder implements EvaluatorApi {
    private static final SharedEvaluatorHolder INSTANCE = new SharedEvaluatorHolder();

    private SharedEvaluatorHolder() {}

    public static EvaluatorApi getInstance() {
        return INSTANCE;
    }
}
