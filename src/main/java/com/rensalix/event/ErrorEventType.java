package com.rensalix.event;

/**
 * The base of every event posted on the game's bus: an event of a given type.
 */
public class ErrorEventType implements Event {
    private final EventType type;

    public ErrorEventType(EventType type) {
        this.type = type;
    }

    public EventType getType() {
        return type;
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
