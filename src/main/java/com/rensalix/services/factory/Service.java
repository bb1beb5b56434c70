package com.rensalix.services.factory;

/**
 * A service made by a ServiceCreator.
 */
public interface Service {
}
