// Stand-in for Firebase Analytics: nothing is recorded or sent.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {

    public static FirebaseAnalytics getInstance(Context context) {
        // A new object on each call, while Firebase returns one shared instance.
        return new FirebaseAnalytics();
    }
}
