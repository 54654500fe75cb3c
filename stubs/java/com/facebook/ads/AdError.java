// Stand-in for Facebook Audience Network's AdError: the error a NativeAdListener receives.
package com.facebook.ads;

public class AdError {
    private final String mErrorMessage;

    AdError(String message) {
        this.mErrorMessage = message;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }
}
