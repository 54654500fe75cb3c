package com.google.android.gms.b;

import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.agm;
import com.google.android.gms.internal.ago;

/**
 * Proxy that sends a_2 calls across a binder under the IMessengerCompat descriptor.
 */
public final class c extends agm
    implements a_2
{

    c(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.iid.IMessengerCompat");
    }

    // One-way transaction carrying the message.
    @Override
    public final void a(Message message) throws RemoteException
    {
        Parcel parcel   = t();
        ago.a(parcel, message);
        try {
            // Code 1 identifies the call; flag 1 is FLAG_ONEWAY, so no reply parcel is passed and
            // the caller does not wait.
            a.transact(1, parcel, null, 1);
        } finally {
            // The parcel is recycled even when transact throws.
            parcel.recycle();
        }
    }
}
