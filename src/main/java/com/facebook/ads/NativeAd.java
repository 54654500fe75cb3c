package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.facebook.ads.internal.o.d$1;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Native ads are ads that you can include in your app's native UI and
 * render using native UI widgets.
 */
public final class NativeAd {

    public enum MediaCacheFlag {
        /**
         * <p>Represents no media object.</p>
         */
        NONE(com.facebook.ads.internal.o.c.NONE),
        /**
         * <p>Represents an ad icon.</p>
         */
        ICON(com.facebook.ads.internal.o.c.ICON),
        /**
         * <p>Represents an ad image.</p>
         */
        IMAGE(com.facebook.ads.internal.o.c.IMAGE),
        /**
         * <p>Represents an ad video.</p>
         */
        VIDEO(com.facebook.ads.internal.o.c.VIDEO);

        public static final EnumSet<MediaCacheFlag> ALL_FLAGS = EnumSet.allOf(MediaCacheFlag.class);
        private final com.facebook.ads.internal.o.c internalFlag;

        private MediaCacheFlag(com.facebook.ads.internal.o.c flag) {
            this.internalFlag = flag;
        }

        /**
         * Maps each public flag to its internal one; an empty set gives an empty result, and the
         * set that comes back is always a new one.
         */
        public static Set<com.facebook.ads.internal.o.c> toInternalFlags(EnumSet<MediaCacheFlag> set) {
            Set<com.facebook.ads.internal.o.c> cacheFlags = new HashSet<com.facebook.ads.internal.o.c>();
            for (MediaCacheFlag mediaFlag : set) {
                cacheFlags.add(mediaFlag.internalFlag);
            }
            return cacheFlags;
        }
    }

    public static final class NativeAdImage {
        public final com.facebook.ads.internal.o.e internalImage;

        NativeAdImage(com.facebook.ads.internal.o.e image) {
            this.internalImage = image;
        }
    }

    public final com.facebook.ads.internal.o.d internalAd;

    /**
     * Get an instance of the Native Ad.
     * @param context the Android context
     * @param placementId The placement ID.
     */
    public NativeAd(Context context, String placementId) {
        this.internalAd = new com.facebook.ads.internal.o.d(context, placementId, new com.facebook.ads.internal.o.d.d_2() {
            @Override
            public final boolean a(View child) {
                // Lists the child views that get the ad's special treatment: i views,
                // AdChoicesView and the horizontal scroll b_2.
                return child instanceof i || child instanceof AdChoicesView
                        || child instanceof com.facebook.ads.internal.view.hscroll.b_2;
            }
        });
    }

    /**
     * <p>Create a NativeAd instance wrapping an existing internal ad.</p>
     *
     * @param ad the internal ad
     */
    private NativeAd(com.facebook.ads.internal.o.d ad) {
        this.internalAd = ad;
    }

    /**
     * Load a NativeAdImage (obtained by getAdIcon() or getAdImage()) into an ImageView.
     *
     * @param adImage The NativeAdImage to load
     * @param imageView The view to load it into
     */
    public static void loadImageInto(NativeAdImage adImage, ImageView imageView) {
        com.facebook.ads.internal.o.d.a(adImage.internalImage, imageView);
    }

    /**
     * <p>Start loading ad from ad network without caching any media.</p>
     * @throws IllegalStateException if loadAd has already been called before
     */
    public final void loadAd() {
        // Only NONE is asked for, so no media is cached while loading.
        EnumSet<MediaCacheFlag> mediaCacheFlags = EnumSet.of(MediaCacheFlag.NONE);
        com.facebook.ads.internal.o.d ad = this.internalAd;
        Set<com.facebook.ads.internal.o.c> cacheFlags = MediaCacheFlag.toInternalFlags(mediaCacheFlags);
        // The flag is checked before anything changes, so a second call throws and leaves the load
        // that is already running alone.
        if (ad.f_3) {
            throw new IllegalStateException("loadAd cannot be called more than once");
        }
        // Records when the load started before the request is made.
        ad.k = System.currentTimeMillis();
        ad.f_3 = true;
        com.facebook.ads.internal.r.h placementType = com.facebook.ads.internal.r.h.NATIVE_UNKNOWN;
        ad.e = new com.facebook.ads.internal.a_2(ad.b, ad.c_3, placementType,
                com.facebook.ads.internal.r.b_2.NATIVE, com.facebook.ads.internal.o.d.a);
        // The callback is attached before b() starts the request, so an early reply is not lost.
        ad.e.a(new d$1(ad, cacheFlags));
        ad.e.b();
    }

    /**
     * <p>Register the native ad view that will be responsible for showing the ad creative.</p>
     *
     * @param view the view that will contain the ad creative
     */
    public final void registerViewForInteraction(View view) {
        // Hands the view to the internal ad, which handles clicks and impressions for it.
        this.internalAd.a(view);
    }

    /**
     * <p>Set the listener to be invoked on ad events.</p>
     * @param listener the listener to be invoked
     */
    public final void setAdListener(final NativeAdListener listener) {
        // Replaces any listener set before it; each internal callback goes straight to the
        // matching public method.
        this.internalAd.d_3 = new com.facebook.ads.internal.o.b_2() {
            @Override
            public final void a() {
                listener.onAdLoaded();
            }

            @Override
            public final void a(com.facebook.ads.internal.r.c error) {
                // The internal error is converted to the public type c before it reaches the
                // caller.
                listener.onError(c.a(error));
            }

            @Override
            public final void b() {
                listener.onAdClicked();
            }

            @Override
            public final void c() {
                listener.onLoggingImpression();
            }
        };
    }

    /**
     * <p>Get the icon image for the ad.</p>
     * @return the icon image
     */
    public final NativeAd.NativeAdImage getAdIcon() {
        // Each call wraps e() in a new NativeAdImage, so two calls give objects that are not the
        // same instance.
        return new NativeAd.NativeAdImage(this.internalAd.e());
    }

    /**
     * <p>Get the cover image for the ad.</p>
     * @return the cover image
     */
    public final NativeAd.NativeAdImage getAdImage() {
        return new NativeAd.NativeAdImage(this.internalAd.f());
    }

    /**
     * <p>Get the title of the ad.</p>
     * @return the title
     */
    public final String getAdTitle() {
        return this.internalAd.h();
    }

    /**
     * <p>Get the subtitle of the ad.</p>
     * @return the subtitle
     */
    public final String getAdSubtitle() {
        return this.internalAd.i();
    }

    /**
     * <p>Get the body text of the ad.</p>
     * @return the body text
     */
    public final String getAdBody() {
        return this.internalAd.j();
    }

    /**
     * <p>Get the call-to-action text of the ad.</p>
     * @return the call-to-action text
     */
    public final String getAdCallToAction() {
        return this.internalAd.k();
    }

    /**
     * <p>Get the social context of the ad.</p>
     * @return the social context
     */
    public final String getAdSocialContext() {
        return this.internalAd.l();
    }

    /**
     * Get the list of child ads for a multi-product ad.
     * @return the list of child ads, or null if the internal ad has none.
     */
    final List<NativeAd> getChildNativeAds() {
        // Null, not an empty list, when the internal ad has no child ads.
        if (internalAd.t() == null) {
            return null;
        }
        List<NativeAd> mAdList = new ArrayList<NativeAd>();
        for(com.facebook.ads.internal.o.d mAdConfig: internalAd.t()) {
           mAdList.add(new NativeAd(mAdConfig));
        }
        return mAdList;
    }
}
