// Stand-in for Facebook Audience Network's internal template view (decompiled name a_2): keeps the ad it was built for.
package com.facebook.ads.internal.o;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;

public final class a_2 {
    public final d a;

    public a_2(Context context, d ad, ViewGroup container, AdChoicesView adChoicesView, MediaView mediaView,
            h height, g settings) {
        this.a = ad;
    }
}
