// Stand-in for Google Play services' binder stub base (decompiled name agn).
package com.google.android.gms.internal;

import android.os.Binder;

public class agn extends Binder {
}
