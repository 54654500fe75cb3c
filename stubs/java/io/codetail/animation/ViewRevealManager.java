// Stand-in for the CircularReveal library's ViewRevealManager: targets holds each child that the pre-Lollipop animator reveals. The app's minSdk is 21, so ViewAnimationUtils always returns the platform's reveal and that animator never runs; its parts here only animate a radius that nothing draws.
package io.codetail.animation;

import android.animation.AnimatorListenerAdapter;
import android.util.Property;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class ViewRevealManager {
    static final Property<RevealValues, Float> REVEAL = new Property<RevealValues, Float>(Float.class, "radius") {
        @Override
        public Float get(RevealValues state) {
            return state.radius;
        }

        @Override
        public void set(RevealValues state, Float radius) {
            state.radius = radius;
        }
    };
    public final Map<View, RevealValues> targets = new HashMap<>();

    public static final class RevealValues {
        final View target;
        final float startRadius = 0;
        final float endRadius;
        float radius;

        RevealValues(View target, int centerX, int centerY, float endRadius) {
            this.target = target;
            this.endRadius = endRadius;
        }
    }

    // The pre-Lollipop animator's layer listener.
    static final class ChangeViewLayerTypeAdapter extends AnimatorListenerAdapter {

        ChangeViewLayerTypeAdapter(RevealValues state) {
        }
    }
}
