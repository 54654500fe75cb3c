package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * <p>Factory class for native ad view, which creates a ViewGroup that includes
 * AdChoices icon.</p>
 */
public final class NativeAdViewFactory {
    /**
     * <p>View height in regard to the predefined sizes.</p>
     */
    public enum NativeAdHeight {

        HEIGHT_100(com.facebook.ads.internal.o.h.HEIGHT_100),

        HEIGHT_120(com.facebook.ads.internal.o.h.HEIGHT_120),

        HEIGHT_300(com.facebook.ads.internal.o.h.HEIGHT_300),

        HEIGHT_400(com.facebook.ads.internal.o.h.HEIGHT_400);

        final com.facebook.ads.internal.o.h internalHeight;

        private NativeAdHeight(com.facebook.ads.internal.o.h height) {
            this.internalHeight = height;
        }
    }

    /**
     * <p>Creates a native ad view with a specified predefined height.</p>
     *
     * @param context the Android context
     * @param nativeAd the native ad to render in the view
     * @param adHeight the predefined size
     * @return the native ad view ready to be added to your View hierarchy
     */
    public static View createNativeAdView(Context context, NativeAd nativeAd, NativeAdHeight adHeight) {
        // Uses the ad's own settings from g() when c() holds, and default settings otherwise.
        NativeAdSettings nativeAdSettings =
                nativeAd.internalAd.c() ?
                        new NativeAdSettings(nativeAd.internalAd.g()) :
                            new NativeAdSettings();
        // Stores the chosen height on the ad itself before building the view, so the ad keeps it
        // even apart from the view.
        nativeAd.internalAd.h = adHeight.internalHeight;
        return new NativeAdContainer(context, nativeAd, adHeight, nativeAdSettings.settings);
    }
}
