package io.codetail.a;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * Runs a circular reveal, with a custom animator on devices before Lollipop.
 */
public final class b_2 {

    /**
     * Checked once, so each call only reads a stored flag.
     */
    private static final boolean a = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

    public static Animator a(View target, int centerX, int centerY, float radius) {
        // Only a parent implementing a_2 can supply the manager used below.
        if (!(target.getParent() instanceof a_2))
            throw new IllegalArgumentException("Parent must be instance of RevealViewGroup");

        final c manager = ((a_2) target.getParent()).getViewRevealManager();
        c.a();

        if (b_2.a) {
            // On Lollipop and later, the platform reveal is used, growing from radius 0.
            return ViewAnimationUtils.createCircularReveal(target, centerX, centerY, 0, radius);
        }
        final c.c_2 state = new c.c_2(target, centerX, centerY, radius);
        ObjectAnimator animator = ObjectAnimator.ofFloat(state, c.a, state.c, state.d);
        animator.addListener(new c$1(manager));
        // Registers the state under its key before the animator is returned and started.
        manager.b.put(state.g, state);
        // The extra listener is only added when the target is not already on a software layer.
        if (View.LAYER_TYPE_SOFTWARE != target.getLayerType())
            animator.addListener(new c.a_2(state));
        return animator;
    }

}
