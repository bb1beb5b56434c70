/*
 * Dagger factory exposed as one shared instance that still returns a new EmptyState on every get
 * call.
 */
package com.rensalix.input;

import dagger.internal.Factory;

public final class EmptyStateProvider implements Factory<EmptyState> {

  private static final EmptyStateProvider instance = new EmptyStateProvider();

  @Override
  public EmptyState get() {
    return new EmptyState();
  }

  public static Factory<EmptyState> create() {
    return instance;
  }
}
