// Stand-in for the mobile-ads internals (com.google.android.gms.b): the base of the reflective
// tasks such as au, with only the members au uses.
package com.google.android.gms.b;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class bk {
    protected final f.a_2 e;
    protected Method f;

    protected bk(aq context, String packageName, String className, f.a_2 callback, int loadSource,
            int index) {
        this.e = callback;
    }

    /**
     * Runs the task, calling the reflective method f and writing its answer into e.
     */
    protected abstract void a() throws IllegalAccessException, InvocationTargetException;
}
