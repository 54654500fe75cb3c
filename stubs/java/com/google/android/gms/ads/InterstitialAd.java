// Stand-in for AdMob's InterstitialAd: no ad network is reachable, so it never loads and a() (show) has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    public final LoadState a = new LoadState();

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void a() {
    }

    // a.a() tells whether an ad has loaded.
    public static final class LoadState {

        public boolean a() {
            return false;
        }
    }
}
