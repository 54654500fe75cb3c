// Stand-in for the support library's ActionBarDrawerToggle (android.support.v7.app).
package android.support.v7.app;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * Shows a three-bar drawer icon as the toolbar's navigation button; the icon does not change
 * with the drawer's state.
 */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {

    /** The drawer icon. */
    private final Drawable mSlider;
    /** Whether the drawer icon is shown. */
    private boolean mDrawerIndicatorEnabled;
    private final Toolbar mToolbar;

    /**
     * The drawer layout is ignored and no navigation click listener is set on the toolbar, so
     * tapping the icon does not toggle the drawer as the library's toggle does.
     */
    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        mToolbar = toolbar;
        mSlider = new BarsDrawable(activity.getResources().getDisplayMetrics().density);
    }

    public void onDrawerOpened(View drawerView) {
    }

    public void onDrawerClosed(View drawerView) {
    }

    /**
     * The indicator starts disabled here but enabled in the library, and disabling it leaves the
     * icon in place rather than showing the up arrow.
     */
    public void setDrawerIndicatorEnabled(boolean enable) {
        mDrawerIndicatorEnabled = enable;
        syncState();
    }

    /** Shows the drawer icon as the navigation button while the indicator is enabled. */
    public void syncState() {
        if (mDrawerIndicatorEnabled) {
            mToolbar.setNavigationIcon(mSlider);
        }
    }

    static final class BarsDrawable extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mSize;

        BarsDrawable(float density) {
            mSize = Math.round(24 * density);
            mPaint.setColor(Color.WHITE);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect r = getBounds();
            float bar = r.height() / 8f;
            for (int i = 0; i < 3; i++) {
                canvas.drawRect(r.left + bar, r.top + bar * (1 + 2.5f * i), r.right - bar, r.top + bar * (2 + 2.5f * i), mPaint);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return mSize;
        }

        @Override
        public int getIntrinsicHeight() {
            return mSize;
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
