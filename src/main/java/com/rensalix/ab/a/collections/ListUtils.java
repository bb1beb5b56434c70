package com.rensalix.ab.a.collections;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Various utility functions to work with {@link List}s.
 */
public final class ListUtils {


  /** Returns the last item of the provided list. */
  public static <T> T last(List<T> list) {
    // An empty list gives index -1, which List.get rejects.
    return list.get(list.size() - 1);
  }

  /** Returns a new list with the first {@code n} items of the provided list. */
  public static <T> List<T> take(List<T> list, int n) {
    Preconditions.checkState(list.size() >= n);
    // An n of zero gives an empty new list; the input is never modified.
    List<T> taken = new ArrayList<>();
    for (int i = 0; i < n; i++) {
      taken.add(list.get(i));
    }
    return taken;
  }
}
