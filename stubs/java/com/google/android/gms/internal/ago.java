// Stand-in for Google Play services' parcel helper (decompiled name ago): writes a nullable Parcelable.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ago {

    public static void a(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
