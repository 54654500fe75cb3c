// Stand-in for Facebook Audience Network's internal link opener (decompiled name g): shows the AdChoices page.
package com.facebook.ads.internal.s.c;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class g {

    public static void a(Context context, Uri uri, String suggestedUrl) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
