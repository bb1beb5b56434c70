package com.rensalix.store;

/**
 * The store client on the desktop; there is no store.
 */
public final class DefaultStoreClient implements StoreClient {
}
