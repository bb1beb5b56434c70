// Stand-in for the mobile-ads internals (com.google.android.gms.b): the argument of the reflective
// call in au.
package com.google.android.gms.b;

public final class b {
    private b() {
    }

    /**
     * There is no Android context here, so there is no argument to give.
     */
    static Object a() {
        return null;
    }
}
