package com.facebook.ads;

/**
 * <p>Interface definition for callbacks invoked on native ad events.</p><br>
 * <ul>
 * <li>onAdClicked: when the native ad has been clicked</li>
 * <li>onAdLoaded: when the native ad has successfully loaded</li>
 * <li>onError: when the native ad has encountered an error</li>
 * <li>onLoggingImpression: when an impression is logged</li>
 * </ul>
 */
public interface NativeAdListener {

    /**
     * Fires each time the ad is clicked.
     */
    void onAdClicked();

    void onAdLoaded();

    /**
     * Gets the internal error already mapped by c.a into the public type.
     */
    void onError(AdError error);

    /**
     * Fires once an impression has been recorded.
     */
    void onLoggingImpression();

}
