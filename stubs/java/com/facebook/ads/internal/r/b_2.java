// Stand-in for Facebook Audience Network's internal ad type (decompiled name b_2).
package com.facebook.ads.internal.r;

public enum b_2 {
    NATIVE
}
