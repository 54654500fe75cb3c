// Stand-in for AdMob's AdSize.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Abstract here; the SDK's AdSize is a concrete class.
 */
public abstract class AdSize {

    public abstract int getWidthInPixels(Context context);

    public abstract int getHeightInPixels(Context context);
}
