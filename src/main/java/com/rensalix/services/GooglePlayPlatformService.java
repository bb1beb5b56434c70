package com.rensalix.services;

/**
 * The platform service on Google Play.
 */
public final class GooglePlayPlatformService implements PlatformService {
}
