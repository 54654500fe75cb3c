// Stand-in for Facebook Audience Network's internal native ad settings (decompiled name g); m() tells whether AdChoices shows.
package com.facebook.ads.internal.o;

public final class g {

    public boolean m() {
        return true;
    }
}
