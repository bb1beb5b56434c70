/*
 * Component view that adds an accessor for the error event bus.
 */
package com.rensalix.di;

import com.rensalix.event.ErrorEventType;
import com.rensalix.event.EventBus;

public interface GameScreenProvider extends BaseComponent {
	EventBus<ErrorEventType> getEventBus();
}
