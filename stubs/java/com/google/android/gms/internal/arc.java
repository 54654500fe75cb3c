// Stand-in for the Google Mobile Ads SDK's client registry (decompiled name arc): b() gives the client factory.
package com.google.android.gms.internal;

public final class arc {

    public static aqs b() {
        return new aqs();
    }
}
