package com.facebook.ads;

/**
 * Sets settings for NativeAd
 */
public final class NativeAdSettings {
    /**
     * Package-private so the factory can pass it straight into NativeAdContainer.
     */
    com.facebook.ads.internal.o.g settings;

    /**
     * <p>Create a new instance of NativeAdSettings.</p>
     */
    public NativeAdSettings() {
        settings = new com.facebook.ads.internal.o.g();
    }

    /**
     * <p>Create a NativeAdSettings instance with {@code g}.</p>
     *
     * @param settings the internal settings
     */
    NativeAdSettings(com.facebook.ads.internal.o.g settings) {
        // Wraps the given internal settings as they are, without copying them.
        this.settings = settings;
    }
}
