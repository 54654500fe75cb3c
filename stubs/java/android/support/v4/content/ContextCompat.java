// Stand-in for the support library's ContextCompat (android.support.v4.content).
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {

    /** getDrawable. */
    public static Drawable a(Context context, int id) {
        return context.getDrawable(id);
    }

    /** getColor. */
    public static int c(Context context, int id) {
        return context.getColor(id);
    }
}
