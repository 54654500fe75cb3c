// Stand-in for the Google Mobile Ads SDK's client factory (decompiled name aqs): with no remote ads service, the local settings manager is used.
package com.google.android.gms.internal;

import android.content.Context;

public final class aqs {

    public static aqx a(Context context, boolean remoteOnly, aqx local) {
        return local;
    }
}
