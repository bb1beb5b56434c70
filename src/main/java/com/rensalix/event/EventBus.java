package com.rensalix.event;

import com.rensalix.util.function.Consumer;

/**
 * Hands each posted event to every listener, in the order they were added.
 */
public interface EventBus<T extends Event> {
    void post(T event);

    void addListener(EventListener listener);

    void subscribe(Consumer<? super T> listener);
}
