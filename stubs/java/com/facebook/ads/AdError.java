// Stand-in for Facebook Audience Network's AdError: the error a NativeAdListener receives; j is its message.
package com.facebook.ads;

public class AdError {
    public final String j;

    AdError(String message) {
        this.j = message;
    }
}
