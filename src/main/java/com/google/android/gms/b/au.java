/*
 * Calls a reflective method once, caches its string result for every instance, and writes an
 * encoded form of that string into a field of the shared object in e.
 */
package com.google.android.gms.b;

import java.lang.reflect.InvocationTargetException;

public final class au extends bk {
    private static volatile String i_3 = null;
    private static final Object j = new Object();

    public au(aq context, String packageName, String className, f.a_2 callback, int loadSource) {
        super(context, packageName, className, callback, loadSource, 29);
    }

    @Override
    protected final void a() throws IllegalAccessException, InvocationTargetException {
        // The field holds "E" until the encoded value is written, and stays "E" if the reflective
        // call throws.
        e.x_3 = "E";
        // The reflective result is computed once and shared across instances
        if (i_3 == null) {
            // Double-checked locking: the volatile field lets threads skip the lock once it is
            // set.
            synchronized (j) {
                if (i_3 == null) {
                    i_3 = (String) this.f.invoke(null, b.a());
                }
            }
        }
        // Locks on e before writing x_3 so code that also locks e sees the finished value.
        synchronized (this.e) {
            this.e.x_3 = i.a(i_3.getBytes(), true);
        }
    }
}
