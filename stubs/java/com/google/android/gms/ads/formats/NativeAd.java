// Stand-in for AdMob's native ad format, of which only its Image type is used.
package com.google.android.gms.ads.formats;

public abstract class NativeAd {

    public abstract static class Image {
    }
}
