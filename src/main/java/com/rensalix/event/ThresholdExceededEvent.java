package com.rensalix.event;

/**
 * Posted when the score passes the best stored for the difficulty.
 */
public final class ThresholdExceededEvent extends ErrorEventType {
    public ThresholdExceededEvent() {
        super(EventType.THRESHOLD_EXCEEDED);
    }
}
