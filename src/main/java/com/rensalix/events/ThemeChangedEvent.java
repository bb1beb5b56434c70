package com.rensalix.events;

import com.rensalix.event.ErrorEventType;
import com.rensalix.event.EventType;

/**
 * Posted when night mode is switched on or off.
 */
public final class ThemeChangedEvent extends ErrorEventType {
    public ThemeChangedEvent() {
        super(EventType.THEME_CHANGED);
    }
}
