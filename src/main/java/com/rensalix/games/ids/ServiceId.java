/*
 * Wraps a string as a service name; instances come only from of, since the constructor is private.
 */
package com.rensalix.games.ids;

/**
 * Names a service.
 */
public final class ServiceId {
    private final String id;

    private ServiceId(String id) {
        this.id = id;
    }

    public static ServiceId of(String id) {
        return new ServiceId(id);
    }
}
