// Stand-in for the Google Mobile Ads SDK's logger (decompiled name kf): b warns.
package com.google.android.gms.internal;

import android.util.Log;

public final class kf {

    public static void b(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
