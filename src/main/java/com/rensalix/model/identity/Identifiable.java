package com.rensalix.model.identity;

/**
 * An object with a uniquely assigned identifier.
 */
public interface Identifiable {

  /** Returns the ID of this object. */
  int getId();

  /** A factory of objects implementing {@link Identifiable}. */
  interface Factory<TYPE extends Identifiable> {

    /**
     * Builds the object for the given id.
     */
    TYPE create(int id);
  }
}
