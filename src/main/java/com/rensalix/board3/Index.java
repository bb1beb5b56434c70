/*
 * Immutable holder for a single int, exposed as a public final field.
 */
package com.rensalix.board3;

public final class Index {
  public final int index;

  public Index(int index) {
    this.index = index;
  }
}
