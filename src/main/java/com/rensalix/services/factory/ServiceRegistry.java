package com.rensalix.services.factory;

/**
 * Holds the creator that builds a service for each settings value.
 */
public final class ServiceRegistry {
    private final ServiceCreator creator;

    public ServiceRegistry(ServiceCreator creator) {
        this.creator = creator;
    }
}
