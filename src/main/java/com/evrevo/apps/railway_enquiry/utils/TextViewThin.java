/*
 * Text view that sets the shared light typeface from AppUtils in each constructor, whether it is
 * built in code or inflated from XML.
 */
package com.evrevo.apps.railway_enquiry.utils;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class TextViewThin extends AppCompatTextView {
    public TextViewThin(Context context) {
        super(context);
        // The same cached font object is also used by EditTextThin.
        setTypeface(AppUtils.getLightTypeface(getContext()));
    }

    public TextViewThin(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(AppUtils.getLightTypeface(getContext()));
    }

    public TextViewThin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(AppUtils.getLightTypeface(getContext()));
    }
}
