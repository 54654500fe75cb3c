// Stand-in for Facebook Audience Network's error mapper (decompiled name c): maps an internal error to AdError.
package com.facebook.ads;

public final class c {

    public static AdError a(com.facebook.ads.internal.r.c error) {
        return new AdError(error.message);
    }
}
