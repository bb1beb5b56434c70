/*
 * All listeners sit in one copy-on-write list that both addListener and subscribe append to, and
 * post walks it in adding order.
 */
package com.rensalix.events;

import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.event.EventListener;
import com.rensalix.util.function.Consumer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Delivers each event at once, inside post; a listener added during a delivery misses that event.
 */
public class DefaultEventBus<T extends Event> implements EventBus<T> {
    private final List<Consumer<? super T>> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void post(T event) {
        // An exception from a listener leaves post at once, so the listeners after it miss the
        // event.
        for (Consumer<? super T> listener : listeners) {
            listener.onEvent(event);
        }
    }

    @Override
    public void addListener(EventListener listener) {
        // Wrapping in a new method reference means adding one listener twice delivers each event
        // to it twice.
        listeners.add(listener::onEvent);
    }

    @Override
    public void subscribe(Consumer<? super T> listener) {
        listeners.add(listener);
    }
}
