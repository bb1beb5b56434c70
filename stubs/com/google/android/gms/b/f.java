// Stand-in for the mobile-ads internals (com.google.android.gms.b): holds the callback that a bk
// task writes its answer into.
package com.google.android.gms.b;

public final class f {
    private f() {
    }

    /**
     * The callback; x_3 holds the answer.
     */
    public static final class a_2 {
        public String x_3;
    }
}
