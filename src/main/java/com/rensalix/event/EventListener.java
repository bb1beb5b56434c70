package com.rensalix.event;

/**
 * Hears every event posted on a bus.
 */
public interface EventListener {
    void onEvent(Event event);
}
