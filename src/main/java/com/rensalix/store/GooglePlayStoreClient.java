package com.rensalix.store;

/**
 * The store client on the Google Play.
 */
public final class GooglePlayStoreClient implements StoreClient {
}
