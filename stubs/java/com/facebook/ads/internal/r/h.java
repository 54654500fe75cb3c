// Stand-in for Facebook Audience Network's internal placement type (decompiled name h).
package com.facebook.ads.internal.r;

public enum h {
    NATIVE_UNKNOWN
}
