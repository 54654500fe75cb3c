package com.google.android.gms.iid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.agn;

/**
 * Binder stub side of the IMessengerCompat interface.
 */
public abstract class IMessengerCompatStub extends agn
    implements IMessengerCompat
{

    // Returns the local implementation if there is one, otherwise a proxy for the remote binder.
    public static IMessengerCompat asInterface(IBinder ibinder)
    {
        IMessengerCompat result;
        // A null binder gives null, not a proxy.
        if(ibinder == null)
            result  = null;
        else
        {
            // The same descriptor string that IMessengerCompatProxy is built with.
            IInterface iinterface   = ibinder.queryLocalInterface("com.google.android.gms.iid.IMessengerCompat");
            // Same-process binders return the local object, so calls skip parceling.
            if(iinterface instanceof IMessengerCompat)
                result  = (IMessengerCompat)iinterface;
            else
                return new IMessengerCompatProxy(ibinder);
        }
        return result;
    }

    /**
     * NoSuchMethodError is an Error, not a RemoteException, so callers catching RemoteException do
     * not catch it.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        // This stub handles no incoming transactions; any call to it throws.
        throw new NoSuchMethodError();
    }
}
