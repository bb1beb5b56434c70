package com.rensalix.store;

/**
 * The store the app is sold through.
 */
public interface StoreClient {
}
