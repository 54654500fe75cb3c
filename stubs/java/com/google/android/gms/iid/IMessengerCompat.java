// Stand-in for Google Play services' IMessengerCompat interface.
package com.google.android.gms.iid;

import android.os.Message;
import android.os.RemoteException;

public interface IMessengerCompat {
    void send(Message message) throws RemoteException;
}
