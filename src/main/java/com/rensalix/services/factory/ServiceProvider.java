package com.rensalix.services.factory;

/**
 * Holds the creator that resolves service requests.
 */
public final class ServiceProvider {
    private final ServiceCreator creator;

    public ServiceProvider(ServiceCreator creator) {
        this.creator = creator;
    }
}
