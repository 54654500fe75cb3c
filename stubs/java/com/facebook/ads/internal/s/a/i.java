// Stand-in for Facebook Audience Network's internal view tags (decompiled name i): marks a view's role in the ad.
package com.facebook.ads.internal.s.a;

import android.view.View;

public enum i {
    INTERNAL_AD_CHOICES_ICON;

    public static void a(View view, i role) {
    }
}
