// Stand-in for Facebook Audience Network's public error type under its decompiled name c: maps an internal error to AdError.
package com.facebook.ads;

public abstract class c {

    public static AdError a(com.facebook.ads.internal.r.c error) {
        return new AdError(error.message);
    }
}
