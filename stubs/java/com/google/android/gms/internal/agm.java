// Stand-in for Google Play services' binder proxy base (decompiled name agm): a is the remote binder, t() starts a call's parcel.
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.Parcel;

public class agm {
    protected final IBinder a;
    private final String descriptor;

    protected agm(IBinder binder, String descriptor) {
        this.a = binder;
        this.descriptor = descriptor;
    }

    protected final Parcel t() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }
}
