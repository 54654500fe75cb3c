// Stand-in for the CircularReveal library's ViewRevealManager (decompiled name c): b holds each child that the pre-Lollipop animator reveals. The app's minSdk is 21, so b_2 always returns the platform's reveal and that animator never runs; its parts here only animate a radius that nothing draws.
package io.codetail.a;

import android.animation.AnimatorListenerAdapter;
import android.os.Build;
import android.util.Property;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class c {
    static final Property<c_2, Float> a = new Property<c_2, Float>(Float.class, "radius") {
        @Override
        public Float get(c_2 state) {
            return state.radius;
        }

        @Override
        public void set(c_2 state, Float radius) {
            state.radius = radius;
        }
    };
    public final Map<View, c_2> b = new HashMap<>();

    // Whether the platform draws the reveal itself (Lollipop and later).
    static boolean a() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static final class c_2 {
        final View g;
        final float c = 0;
        final float d;
        float radius;

        c_2(View target, int centerX, int centerY, float endRadius) {
            this.g = target;
            this.d = endRadius;
        }
    }

    // The pre-Lollipop animator's layer listener.
    static final class a_2 extends AnimatorListenerAdapter {

        a_2(c_2 state) {
        }
    }
}
