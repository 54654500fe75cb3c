// Stand-in for the CircularReveal library's RevealFrameLayout: a FrameLayout whose children can be revealed.
package io.codetail.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import io.codetail.a.a_2;
import io.codetail.a.c;

public class RevealFrameLayout extends FrameLayout implements a_2 {
    private final c manager = new c();
    private final Path clip = new Path();

    public RevealFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public c getViewRevealManager() {
        return manager;
    }

    // A child being revealed by the pre-Lollipop animator is drawn only inside its current circle.
    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        c.c_2 state = manager.b.get(child);
        if (state == null) {
            return super.drawChild(canvas, child, drawingTime);
        }
        clip.reset();
        clip.addCircle(child.getLeft() + state.centerX, child.getTop() + state.centerY, state.radius, Path.Direction.CW);
        int saved = canvas.save();
        canvas.clipPath(clip);
        boolean invalidate = super.drawChild(canvas, child, drawingTime);
        canvas.restoreToCount(saved);
        return invalidate;
    }
}
