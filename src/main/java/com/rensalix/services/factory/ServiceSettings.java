package com.rensalix.services.factory;

/**
 * The settings a service is created for.
 */
public final class ServiceSettings {
}
