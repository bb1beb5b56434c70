package com.rensalix.s.session;

/**
 * Keeps game states.
 */
public final class StateStore {
    private StateStore() {
    }

    /**
     * Holds one state.
     */
    public static final class StateHolder<T> {
    }
}
