// Stand-in for the support library's CardView (android.support.v7.widget).
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that holds the card's content.
 */
public class CardView extends FrameLayout {

    /**
     * No rounded corners or shadow are drawn, unlike the library.
     */
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
