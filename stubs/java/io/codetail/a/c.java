// Stand-in for the CircularReveal library's ViewRevealManager (decompiled name c): b holds each child that the pre-Lollipop animator reveals.
package io.codetail.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;
import android.util.Property;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class c {
    static final Property<c_2, Float> a = new RadiusProperty();
    public final Map<View, c_2> b = new HashMap<>();

    // Whether the platform draws the reveal itself (Lollipop and later).
    static boolean a() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static final class c_2 {
        public final int centerX;
        public final int centerY;
        final float c;
        final float d;
        final View g;
        public float radius;

        c_2(View target, int centerX, int centerY, float endRadius) {
            this.g = target;
            this.centerX = centerX;
            this.centerY = centerY;
            this.c = 0;
            this.d = endRadius;
        }
    }

    private static final class RadiusProperty extends Property<c_2, Float> {

        RadiusProperty() {
            super(Float.class, "radius");
        }

        @Override
        public Float get(c_2 state) {
            return state.radius;
        }

        @Override
        public void set(c_2 state, Float radius) {
            state.radius = radius;
            ((View) state.g.getParent()).invalidate();
        }
    }

    // Clipping to a path needs a software layer on old devices; the target's own layer type comes back at the end.
    static final class a_2 extends AnimatorListenerAdapter {
        private final View target;
        private final int layerType;

        a_2(c_2 state) {
            this.target = state.g;
            this.layerType = state.g.getLayerType();
        }

        @Override
        public void onAnimationStart(Animator animation) {
            target.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            target.setLayerType(layerType, null);
        }
    }
}
