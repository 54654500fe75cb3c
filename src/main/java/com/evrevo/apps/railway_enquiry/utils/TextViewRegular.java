/*
 * Text view that sets the shared regular typeface from AppUtils in each constructor, whether it is
 * built in code or inflated from XML.
 */
package com.evrevo.apps.railway_enquiry.utils;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class TextViewRegular extends AppCompatTextView {
    public TextViewRegular(Context context) {
        super(context);
        // The font is loaded from assets only once and then reused by all instances.
        setTypeface(AppUtils.getRegularTypeface(getContext()));
    }

    public TextViewRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(AppUtils.getRegularTypeface(getContext()));
    }

    public TextViewRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(AppUtils.getRegularTypeface(getContext()));
    }
}
