// Stand-in for the Google Mobile Ads SDK's class marker annotation (decompiled name ak).
package com.google.android.gms.internal;

public @interface ak {
}
