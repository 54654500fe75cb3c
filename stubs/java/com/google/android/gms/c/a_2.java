// Stand-in for Google Play services' Tasks OnFailureListener (decompiled name a_2).
package com.google.android.gms.c;

public interface a_2 {
    void a(Exception exception);
}
