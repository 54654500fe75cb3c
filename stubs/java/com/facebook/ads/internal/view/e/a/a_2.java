// Stand-in for Facebook Audience Network's internal video autoplay states (decompiled name a_2).
package com.facebook.ads.internal.view.e.a;

public enum a_2 {
    NOT_STARTED,
    USER_STARTED,
    AUTO_STARTED
}
