/*
 * Creates, without starting, a circular reveal animator for a view whose parent is a
 * RevealViewGroup. From Lollipop on it delegates to the platform, growing from radius 0 to the
 * given radius. On earlier versions it animates a RevealValues state through the REVEAL property
 * and registers that state with the parent's manager.
 */
package io.codetail.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;

/**
 * Runs a circular reveal, with a custom animator on devices before Lollipop.
 */
public final class ViewAnimationUtils {

    /**
     * Read once when the class loads, since the SDK version cannot change while the process runs.
     */
    private static final boolean LOLLIPOP_PLUS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

    public static Animator createCircularReveal(View target, int centerX, int centerY, float radius) {
        // Only a parent implementing RevealViewGroup can supply the manager used below.
        if (!(target.getParent() instanceof RevealViewGroup))
            throw new IllegalArgumentException("Parent must be instance of RevealViewGroup");

        final ViewRevealManager manager = ((RevealViewGroup) target.getParent()).getViewRevealManager();

        if (LOLLIPOP_PLUS) {
            return android.view.ViewAnimationUtils.createCircularReveal(target, centerX, centerY, 0, radius);
        }
        final ViewRevealManager.RevealValues state = new ViewRevealManager.RevealValues(target, centerX, centerY, radius);
        // Runs from the state's start radius to its end radius, as set by the RevealValues
        // constructor.
        ObjectAnimator animator = ObjectAnimator.ofFloat(state, ViewRevealManager.REVEAL, state.startRadius, state.endRadius);
        animator.addListener(new RevealEndListener(manager));
        // Keyed by the target view, so the manager can look up this state for it.
        manager.targets.put(state.target, state);
        // A view already on a software layer gets no ChangeViewLayerTypeAdapter.
        if (View.LAYER_TYPE_SOFTWARE != target.getLayerType())
            animator.addListener(new ViewRevealManager.ChangeViewLayerTypeAdapter(state));
        return animator;
    }

}
