/*
 * Contract for anything that reports its size as an int.
 */
package com.rensalix.board3;

public interface Countable {
  int getCount();
}
