// Stand-in for the Google Mobile Ads SDK's settings manager (decompiled name aqx): initialising it does nothing, as no ads service exists here.
package com.google.android.gms.internal;

import android.content.Context;
import android.os.RemoteException;

public final class aqx {

    public aqx(aqs clientFactory, Context context) {
    }

    public void a() throws RemoteException {
    }

    public void a(String applicationId, Object initListener) throws RemoteException {
    }
}
