package com.rensalix.binder.services;

/**
 * The binder's service adapter.
 */
public final class Adapter {
}
