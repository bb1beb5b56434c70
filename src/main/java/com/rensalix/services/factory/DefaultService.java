package com.rensalix.services.factory;

/**
 * The one service handed out whatever the settings.
 */
public final class DefaultService implements Service {
}
