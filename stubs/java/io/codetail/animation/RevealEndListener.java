// Stand-in for the CircularReveal library's end-of-reveal listener of the pre-Lollipop animator, which never runs here (see ViewRevealManager).
package io.codetail.animation;

import android.animation.AnimatorListenerAdapter;

final class RevealEndListener extends AnimatorListenerAdapter {

    RevealEndListener(ViewRevealManager manager) {
    }
}
