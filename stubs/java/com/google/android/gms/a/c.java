// Stand-in for Google Play services' ObjectWrapper (decompiled name c): with no remote side, the object itself is handed on.
package com.google.android.gms.a;

public final class c {

    public static Object a(Object value) {
        return value;
    }
}
