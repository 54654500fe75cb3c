// Stand-in for AdMob's native ad image (decompiled name b_2).
package com.google.android.gms.ads.b.c;

public abstract class b_2 {
}
