// Stand-in for the Google Mobile Ads SDK's settings singleton (decompiled name ata) used by MainActivity's inlined MobileAds start-up.
package com.google.android.gms.internal;

public final class ata {
    public static final Object a = new Object();
    private static final ata instance = new ata();
    public aqx b;

    public static ata a() {
        return instance;
    }
}
