// Stand-in for the mobile-ads internals (com.google.android.gms.b): the context handed to a bk task.
package com.google.android.gms.b;

public final class aq {
}
