// Stand-in for Facebook Audience Network's internal ad listener (decompiled name b_2): loaded, error, clicked, impression.
package com.facebook.ads.internal.o;

public interface b_2 {
    void a();

    void a(com.facebook.ads.internal.r.c error);

    void b();

    void c();
}
