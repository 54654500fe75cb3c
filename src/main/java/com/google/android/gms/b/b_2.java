package com.google.android.gms.b;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.agn;

/**
 * Binder stub side of the a_2 interface for the IMessengerCompat descriptor.
 */
public abstract class b_2 extends agn
    implements a_2
{

    // Returns the local implementation if there is one, otherwise a proxy for the remote binder.
    public static a_2 a(IBinder ibinder)
    {
        a_2 result;
        // A null binder gives null, not a proxy.
        if(ibinder == null)
            result  = null;
        else
        {
            IInterface iinterface   = ibinder.queryLocalInterface("com.google.android.gms.iid.IMessengerCompat");
            // Same-process binders return the local object, so calls skip parceling.
            if(iinterface instanceof a_2)
                result  = (a_2)iinterface;
            else
                return new c(ibinder);
        }
        return result;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        // This stub handles no incoming transactions; any call to it throws.
        throw new NoSuchMethodError();
    }
}
