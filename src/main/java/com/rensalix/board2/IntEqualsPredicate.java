/*
 * Guava predicate that matches boxed integers equal to a fixed value given at construction.
 */
package com.rensalix.board2;

import com.google.common.base.Predicate;

public final class IntEqualsPredicate implements Predicate {
    private final int interestingValue;

    public IntEqualsPredicate(int interestingValue) {
        this.interestingValue = interestingValue;
    }

    @Override
    public final boolean apply(Object value) {
        // A non-Integer argument fails the cast with ClassCastException, and null throws
        // NullPointerException on unboxing.
        return ((Integer) value).intValue() == this.interestingValue;
    }
}
