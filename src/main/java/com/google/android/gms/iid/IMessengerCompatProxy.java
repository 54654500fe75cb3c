package com.google.android.gms.iid;

import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.agm;
import com.google.android.gms.internal.ago;

/**
 * Proxy that sends IMessengerCompat calls across a binder.
 */
public final class IMessengerCompatProxy extends agm
    implements IMessengerCompat
{

    IMessengerCompatProxy(IBinder ibinder)
    {
        // This descriptor must equal the one IMessengerCompatStub looks up in queryLocalInterface.
        super(ibinder, "com.google.android.gms.iid.IMessengerCompat");
    }

    // One-way transaction carrying the message.
    @Override
    public final void send(Message message) throws RemoteException
    {
        Parcel parcel   = t();
        ago.a(parcel, message);
        // The transaction code is FIRST_CALL_TRANSACTION, so the receiving side must dispatch send
        // on that code.
        try {
            // A one-way call: no reply parcel is passed and the caller does not wait.
            a.transact(IBinder.FIRST_CALL_TRANSACTION, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            // The parcel is recycled even when transact throws.
            parcel.recycle();
        }
    }
}
