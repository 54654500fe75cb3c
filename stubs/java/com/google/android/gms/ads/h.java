// Stand-in for AdMob's VideoController (decompiled name h).
package com.google.android.gms.ads;

public final class h {
}
