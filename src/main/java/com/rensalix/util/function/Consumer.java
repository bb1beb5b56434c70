package com.rensalix.util.function;

/**
 * Takes a value handed on by a bus.
 */
@FunctionalInterface
public interface Consumer<T> {
    void onEvent(T value);
}
