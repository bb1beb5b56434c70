package com.rensalix.util.function;

/**
 * An object that supplies/creates instances.
 */
@FunctionalInterface
public interface Supplier<T> {
  /**
   * Implementations may return a shared object or null, as ImageSupplier does.
   */
  T get();
}
