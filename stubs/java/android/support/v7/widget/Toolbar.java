// Stand-in for the support library's Toolbar (android.support.v7.widget).
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The platform toolbar, so that it can serve as the activity's action bar.
 */
public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
