package com.rensalix.event;

/**
 * Something posted on an event bus.
 */
public interface Event {
}
