// Stand-in for Facebook Audience Network's internal ad image (decompiled name e): its width b and height c.
package com.facebook.ads.internal.o;

public final class e {
    public int b;
    public int c;
}
