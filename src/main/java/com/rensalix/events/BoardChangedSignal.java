package com.rensalix.events;

import com.rensalix.event.ErrorEventType;
import com.rensalix.event.EventType;

/**
 * Posted when the board has been laid out at a new size.
 */
public final class BoardChangedSignal extends ErrorEventType {
    public BoardChangedSignal() {
        super(EventType.BOARD_RESIZED);
    }
}
