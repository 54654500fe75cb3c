/*
 * RecyclerView whose height is always capped at AppUtils.getMaxHeight(), 120 dp in pixels, so few
 * items shrink it and more items scroll inside the cap.
 */
package com.evrevo.apps.railway_enquiry.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MaxheightRecyclerView extends RecyclerView {

    boolean expanded = true;

    public MaxheightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public MaxheightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The parent's heightSpec is ignored, even an exact height given in layout.
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(AppUtils.getMaxHeight(), MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightMeasureSpec);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
