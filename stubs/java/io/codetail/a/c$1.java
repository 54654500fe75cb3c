// Stand-in for the CircularReveal library's end-of-reveal listener (decompiled name c$1): the child is drawn whole again.
package io.codetail.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

final class c$1 extends AnimatorListenerAdapter {
    private final c manager;

    c$1(c manager) {
        this.manager = manager;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        c.c_2 state = (c.c_2) ((ObjectAnimator) animation).getTarget();
        manager.b.remove(state.g);
        ((View) state.g.getParent()).invalidate();
    }
}
