/*
 * RecyclerView that, while expanded (the default), measures its full content height instead of the
 * parent's limit, so every item is laid out, for example inside a scrolling parent.
 */
package com.evrevo.apps.railway_enquiry.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class FullLengthRecyclerView
        extends RecyclerView {

    boolean expanded = true;

    public FullLengthRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullLengthRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        if (expanded) {
            // MEASURED_SIZE_MASK is the largest size a MeasureSpec can hold, so AT_MOST with it
            // sets no practical height limit.
            int expandSpec = MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);
            super.onMeasure(widthSpec, expandSpec);

            ViewGroup.LayoutParams params = getLayoutParams();
            // Stores the measured height in the layout params so the parent keeps that fixed
            // height.
            params.height = getMeasuredHeight();
        } else {
            super.onMeasure(widthSpec, heightSpec);
        }
    }

    /**
     * The new value is used from the next measure pass on.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
