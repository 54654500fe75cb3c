// Stand-in for the CircularReveal library's RevealFrameLayout: a FrameLayout that gives b_2 the reveal manager of its children.
package io.codetail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import io.codetail.a.a_2;
import io.codetail.a.c;

public class RevealFrameLayout extends FrameLayout implements a_2 {
    private final c manager = new c();

    public RevealFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public c getViewRevealManager() {
        return manager;
    }
}
