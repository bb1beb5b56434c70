package com.rensalix.services;

/**
 * The platform service on every platform other than Google Play.
 */
public final class FallbackPlatformService implements PlatformService {
}
