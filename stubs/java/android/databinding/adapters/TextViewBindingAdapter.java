// Stand-in for the data-binding runtime's TextViewBindingAdapter (android.databinding.adapters).
package android.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {

    /**
     * Shows the text; null shows as empty.
     */
    public static void setText(TextView view, CharSequence text) {
        // Unlike the library, this sets the text even when it has not changed.
        view.setText(text);
    }
}
