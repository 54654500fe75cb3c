// Stand-in for Google Play services' Tasks RuntimeExecutionException (decompiled name c): wraps a failed task's exception.
package com.google.android.gms.c;

public final class c extends RuntimeException {

    public c(Exception cause) {
        super(cause);
    }
}
