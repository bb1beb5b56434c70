package com.rensalix.di;

import com.rensalix.events.ErrorEventType;
import com.rensalix.events.EventBus;

/**
 * Component that exposes the bus carrying error events.
 */
public interface GameScreenProvider extends BaseComponent {
	EventBus<ErrorEventType> getPageGate();
}
