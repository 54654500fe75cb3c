// Stand-in for Google Play services' IMessengerCompat interface (decompiled name a_2).
package com.google.android.gms.b;

import android.os.Message;
import android.os.RemoteException;

public interface a_2 {
    void a(Message message) throws RemoteException;
}
