// Stand-in for Facebook Audience Network's internal ad error (decompiled name c); no fill is the only answer here.
package com.facebook.ads.internal.r;

public enum c {
    NO_FILL("No fill");

    public final String message;

    c(String message) {
        this.message = message;
    }
}
