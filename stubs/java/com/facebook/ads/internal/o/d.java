// Stand-in for Facebook Audience Network's internal native ad (decompiled name d): it never holds a loaded ad, so it has no content.
package com.facebook.ads.internal.o;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public final class d {

    public interface d_2 {
        boolean a(View view);
    }

    public static final int a = 1;
    public final Context b;
    public final String c_3;
    public com.facebook.ads.internal.a_2 e;
    public boolean f_3;
    public long k;
    public b_2 d_3;
    public h h;

    public d(Context context, String placementId, d_2 adViewFilter) {
        this.b = context;
        this.c_3 = placementId;
    }

    public static void a(e image, ImageView imageView) {
    }

    public g a() {
        return null;
    }

    public void a(View view) {
    }

    public boolean b() {
        return false;
    }

    public boolean c() {
        return false;
    }

    public e e() {
        return null;
    }

    public e f() {
        return null;
    }

    public g g() {
        return null;
    }

    public String h() {
        return null;
    }

    public String i() {
        return null;
    }

    public String j() {
        return null;
    }

    public String k() {
        return null;
    }

    public String l() {
        return null;
    }

    public e m() {
        return null;
    }

    public String n() {
        return null;
    }

    public String o() {
        return null;
    }

    public List<d> t() {
        return null;
    }

    public String u() {
        return null;
    }

    public void v() {
    }
}
