package com.rensalix.services.factory;

/**
 * Creates the service for the given settings.
 */
public interface ServiceCreator {
    Service create(ServiceSettings settings);
}
