// Stand-in for the mobile-ads internals (com.google.android.gms.b): turns bytes into text.
package com.google.android.gms.b;

import java.util.Base64;

public final class i {
    private i() {
    }

    /**
     * Base64 text of the bytes, URL-safe when urlSafe is true.
     */
    static String a(byte[] bytes, boolean urlSafe) {
        return (urlSafe ? Base64.getUrlEncoder() : Base64.getEncoder()).encodeToString(bytes);
    }
}
