// Stand-in for the CircularReveal library's end-of-reveal listener of the pre-Lollipop animator (decompiled name c$1), which never runs here (see c).
package io.codetail.a;

import android.animation.AnimatorListenerAdapter;

final class c$1 extends AnimatorListenerAdapter {

    c$1(c manager) {
    }
}
