// Stand-in for the Google Mobile Ads SDK's start-up completion holder (decompiled name atc).
package com.google.android.gms.internal;

import android.content.Context;

public final class atc {

    public atc(ata settings, Context context) {
    }
}
