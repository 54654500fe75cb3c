/*
 * Lays out at most one child, centred, as an ad container. onMeasure takes the child's size when
 * the child is not GONE. Otherwise it uses the pixel size of getAdSize. The listener, size and
 * unit id getters and setters all forward to field a.
 */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.internal.ak;
import com.google.android.gms.internal.asx;
import com.google.android.gms.internal.kf;

@ak
public final class PublisherAdView extends ViewGroup
{
    private asx a;


    public final AdListener getAdListener()
    {
        return a.e;
    }

    public final AdSize getAdSize()
    {
        // Throws NullPointerException when a is null; onMeasure catches this.
        return a.a();
    }

    public final String getAdUnitId()
    {
        return a.b();
    }

    // Centers the first child inside this view.
    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        View view   = getChildAt(0);
        // A gone child takes no space and is not positioned.
        if(view != null && view.getVisibility() != View.GONE)
        {
            int childWidth  = view.getMeasuredWidth();
            int childHeight  = view.getMeasuredHeight();
            // Centring: a 320 px wide view with a 300 px child gives left 10; an odd gap of 21
            // also gives 10.
            int childLeft  = ((right - left) - childWidth) / 2;
            int childTop  = ((bottom - top) - childHeight) / 2;
            view.layout(childLeft, childTop, childWidth + childLeft, childHeight + childTop);
        }
    }

    // Measures the child if it is shown, otherwise falls back to the size of the ad.
    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int width  = 0;
        int height;
        View view   = getChildAt(0);
        if(view != null && view.getVisibility() != View.GONE)
        {
            // The child is measured with this view's own specs.
            measureChild(view, widthMeasureSpec, heightMeasureSpec);
            width  = view.getMeasuredWidth();
            height  = view.getMeasuredHeight();
        } else
        {
            AdSize adSize = null;
            try
            {
                adSize  = getAdSize();
            }
            catch(NullPointerException nullpointerexception)
            {
                // A failed size lookup is logged and measuring goes on without a size.
                kf.b("Unable to retrieve ad size.", nullpointerexception);
            }
            if(adSize != null)
            {
                Context context = getContext();
                width  = adSize.getWidthInPixels(context);
                height  = adSize.getHeightInPixels(context);
            } else
            {
                // Without a child or size, width stays 0 from its start value.
                height  = 0;
            }
        }
        // The minimums keep the view from measuring smaller than its suggested size.
        width = Math.max(width, getSuggestedMinimumWidth());
        height = Math.max(height, getSuggestedMinimumHeight());
        // resolveSize keeps an exact spec's size, caps at an at-most limit, and otherwise uses the
        // wanted size.
        setMeasuredDimension(View.resolveSize(width, widthMeasureSpec), View.resolveSize(height, heightMeasureSpec));
    }

    public final void setAdListener(AdListener adListener)
    {
        a.a(adListener);
    }

    public final void setAdSize(AdSize adSize)
    {
        a.a(adSize);
    }

    public final void setAdUnitId(String s)
    {
        a.a(s);
    }

    protected PublisherAdView()
    {
        super(null);
    }
}
