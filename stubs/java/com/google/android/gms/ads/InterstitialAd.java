// Stand-in for AdMob's InterstitialAd: no ad network is reachable, so it never loads and show() has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        // Always false here, while AdMob's is true once an ad has loaded.
        return false;
    }

    public void show() {
    }
}
