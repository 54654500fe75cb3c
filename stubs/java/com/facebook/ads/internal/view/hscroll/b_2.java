// Stand-in for Facebook Audience Network's internal horizontal-scroll ad view type (decompiled name b_2).
package com.facebook.ads.internal.view.hscroll;

public interface b_2 {
}
