/*
 * An immutable Service holding a client, a storage object and an executor beside the settings it
 * was made for. Params groups the first three so they can travel together.
 */
package com.rensalix.services;

import com.rensalix.services.factory.Service;
import com.rensalix.services.factory.ServiceSettings;

import java.util.concurrent.Executor;

/**
 * A service for one settings value; the client, storage and executor are shared through Params.
 */
public final class QueryService implements Service {
    private final Object client;
    private final Object storage;
    private final Executor executor;
    private final ServiceSettings settings;

    public QueryService(Object client, Object storage, Executor executor, ServiceSettings settings) {
        this.client = client;
        this.storage = storage;
        this.executor = executor;
        this.settings = settings;
    }

    /**
     * What every QueryService shares.
     */
    public static final class Params {
        public final Object client;
        public final Object storage;
        public final Executor executor;

        /**
         * Carries the same three values the QueryService constructor takes, in the same order, so
         * only the settings differ between services.
         */
        public Params(Object client, Object storage, Executor executor) {
            this.client = client;
            this.storage = storage;
            this.executor = executor;
        }
    }
}
