// Stand-in for the design library's TextInputLayout (android.support.design.widget).
package android.support.design.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds an edit field and shows an error text below it.
 */
public class TextInputLayout extends LinearLayout {

    private TextView mErrorView;
    private Typeface mTypeface;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Shows the error below the field; null or empty hides it.
     */
    public void setError(CharSequence error) {
        if (mErrorView == null) {
            mErrorView = new TextView(getContext());
            // The color is fixed red here, while the library takes it from the error text
            // appearance.
            mErrorView.setTextColor(0xFFD32F2F);
            mErrorView.setTypeface(mTypeface);
            addView(mErrorView);
        }
        mErrorView.setText(error);
        mErrorView.setVisibility(TextUtils.isEmpty(error) ? GONE : VISIBLE);
    }

    public CharSequence getError() {
        return mErrorView == null || mErrorView.getVisibility() == GONE ? null : mErrorView.getText();
    }

    /**
     * The typeface of the error text.
     */
    public void setTypeface(Typeface typeface) {
        mTypeface = typeface;
        if (mErrorView != null) {
            mErrorView.setTypeface(typeface);
        }
    }
}
