package com.rensalix.services;

/**
 * The platform's own services, picked by platform in AppModule2.
 */
public interface PlatformService {
}
