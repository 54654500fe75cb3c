// Stand-in for the Google Mobile Ads SDK's ad view manager (decompiled name asx): holds the listener e, the size and the ad unit id.
package com.google.android.gms.internal;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.d_2;

public final class asx {
    public a_2 e;
    private d_2 adSize;
    private String adUnitId;

    public d_2 a() {
        return adSize;
    }

    public String b() {
        return adUnitId;
    }

    public void a(a_2 listener) {
        this.e = listener;
    }

    public void a(d_2 adSize) {
        this.adSize = adSize;
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
