// Stand-in for Facebook Audience Network's internal media cache flags (decompiled name c).
package com.facebook.ads.internal.o;

public enum c {
    NONE,
    ICON,
    IMAGE,
    VIDEO
}
