// Stand-in for Facebook Audience Network's load callback of the internal native ad (decompiled name d$1): hands a request's error to the ad's listener.
package com.facebook.ads.internal.o;

import java.util.Set;

public final class d$1 {
    private final d ad;

    public d$1(d ad, Set<c> cacheFlags) {
        this.ad = ad;
    }

    public void a(com.facebook.ads.internal.r.c error) {
        if (ad.d_3 != null) {
            ad.d_3.a(error);
        }
    }
}
