// Stand-in for AdMob's AdSize (decompiled name d_2): b gives the width and a the height in pixels.
package com.google.android.gms.ads;

import android.content.Context;

public abstract class d_2 {

    public abstract int b(Context context);

    public abstract int a(Context context);
}
