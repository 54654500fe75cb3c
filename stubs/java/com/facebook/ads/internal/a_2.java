// Stand-in for Facebook Audience Network's ad request (decompiled name a_2): no ad network is reachable, so every request answers no fill.
package com.facebook.ads.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.internal.o.d$1;

public final class a_2 {
    private d$1 callback;

    public a_2(Context context, String placementId, com.facebook.ads.internal.r.h placementType,
            com.facebook.ads.internal.r.b_2 adType, int adCount) {
    }

    public void a(d$1 callback) {
        this.callback = callback;
    }

    // Answers on the main thread, as the real network reply does.
    public void b() {
        final d$1 target = callback;
        new Handler(Looper.getMainLooper()).post(() -> target.a(com.facebook.ads.internal.r.c.NO_FILL));
    }
}
