package com.rensalix.store;

/**
 * The store client on the Amazon Appstore.
 */
public final class AmazonStoreClient implements StoreClient {
}
