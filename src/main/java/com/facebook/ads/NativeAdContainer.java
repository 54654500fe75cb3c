/*
 * Wraps a native ad in a RelativeLayout: the constructor builds a MediaView bound to the ad and an
 * AdChoicesView, then passes both, this container, the height's internal value and the config to
 * an a_2 instance that it keeps.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Container view of native ads. Used in NativeAdViewFactory.createNativeAdView
 */
public final class NativeAdContainer extends RelativeLayout {
    private final com.facebook.ads.internal.o.a_2 internalView;

    public NativeAdContainer(
            Context context,
            NativeAd nativeAd,
            NativeAdViewFactory.NativeAdHeight height,
            com.facebook.ads.internal.o.g config) {
        super(context);

        MediaView mediaView = new MediaView(getContext());
        mediaView.setNativeAd(nativeAd);

        this.internalView = new com.facebook.ads.internal.o.a_2(
                context,
                nativeAd.internalAd,
                this,
                new AdChoicesView(getContext(), nativeAd),
                mediaView,
                height.internalHeight,
                config);
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Runs after the superclass detach handling and calls v() on internalView's a field.
        this.internalView.a.v();
    }
}
