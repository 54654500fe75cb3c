// Stand-in for Google Play services' Tasks completion listener entry (decompiled name l).
package com.google.android.gms.c;

interface l<TResult> {
    void a(d<TResult> task);
}
