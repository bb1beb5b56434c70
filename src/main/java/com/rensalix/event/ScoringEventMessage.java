package com.rensalix.event;

/**
 * Posted when a line is cleared.
 */
public final class ScoringEventMessage extends ErrorEventType {
    public ScoringEventMessage() {
        super(EventType.SCORING);
    }
}
