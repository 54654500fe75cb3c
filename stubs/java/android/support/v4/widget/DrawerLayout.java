// Stand-in for the support library's DrawerLayout (android.support.v4.widget).
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows its content; the child with layout_gravity start is the drawer, shown over the content
 * while open and hidden while closed.
 */
public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View drawer() {
        for (int i = 0; i < getChildCount(); i++) {
            int gravity = ((LayoutParams) getChildAt(i).getLayoutParams()).gravity;
            if (gravity != LayoutParams.UNSPECIFIED_GRAVITY && (Gravity.getAbsoluteGravity(gravity,
                    getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
                return getChildAt(i);
            }
        }
        throw new IllegalStateException("No drawer view found with gravity start");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        drawer().setVisibility(GONE);
    }

    /** addDrawerListener: nothing in the app reacts to the drawer's events. */
    public void a(DrawerListener listener) {
    }

    /** openDrawer(GravityCompat.START). */
    public void a() {
        drawer().setVisibility(VISIBLE);
    }

    /** closeDrawer(GravityCompat.START). */
    public void b() {
        drawer().setVisibility(GONE);
    }

    /** isDrawerOpen(GravityCompat.START). */
    public boolean c() {
        return drawer().getVisibility() == VISIBLE;
    }

    public interface DrawerListener {
    }
}
