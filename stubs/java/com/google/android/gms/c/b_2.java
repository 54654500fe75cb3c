// Stand-in for Google Play services' Tasks OnSuccessListener (decompiled name b_2).
package com.google.android.gms.c;

public interface b_2<TResult> {
    void a(TResult result);
}
