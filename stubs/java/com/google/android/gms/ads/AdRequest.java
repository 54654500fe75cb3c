// Stand-in for AdMob's AdRequest and its Builder: a request with no targeting.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
