// Stand-in for Facebook Audience Network's internal native ad template heights (decompiled name h).
package com.facebook.ads.internal.o;

public enum h {
    HEIGHT_100,
    HEIGHT_120,
    HEIGHT_300,
    HEIGHT_400
}
