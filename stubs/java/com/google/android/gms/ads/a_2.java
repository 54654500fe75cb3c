// Stand-in for AdMob's AdListener (decompiled name a_2).
package com.google.android.gms.ads;

public abstract class a_2 {
}
