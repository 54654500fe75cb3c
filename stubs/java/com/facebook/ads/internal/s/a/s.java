// Stand-in for Facebook Audience Network's internal screen metrics (decompiled name s): b is the display density.
package com.facebook.ads.internal.s.a;

import android.content.res.Resources;

public final class s {
    public static final float b = Resources.getSystem().getDisplayMetrics().density;
}
