package com.rensalix.common.bus;

import com.rensalix.util.function.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the current component and hands each one registered to every subscriber. A subscriber
 * also gets the component already held when it subscribes.
 */
public class ComponentBus<T> {
    private final List<Consumer<? super T>> subscribers = new ArrayList<>();
    private T value;

    /**
     * Null until a component is registered.
     */
    public T get() {
        return value;
    }

    public void register(T value) {
        this.value = value;
        for (Consumer<? super T> subscriber : new ArrayList<>(subscribers)) {
            subscriber.onEvent(value);
        }
    }

    public void subscribe(Consumer<? super T> subscriber) {
        subscribers.add(subscriber);
        if (value != null) {
            subscriber.onEvent(value);
        }
    }
}
