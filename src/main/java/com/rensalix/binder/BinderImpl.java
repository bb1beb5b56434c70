package com.rensalix.binder;

/**
 * The Binder the game module hands out.
 */
public final class BinderImpl implements Binder {
}
