/*
 * Edit text that sets the shared light typeface from AppUtils in each constructor, whether it is
 * built in code or inflated from XML.
 */
package com.evrevo.apps.railway_enquiry.utils;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class EditTextThin extends AppCompatEditText {

    public EditTextThin(Context context) {
        super(context);
        // The font is loaded from assets only once and then reused for every instance.
        setTypeface(AppUtils.getLightTypeface(getContext()));
    }

    public EditTextThin(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(AppUtils.getLightTypeface(getContext()));
    }

    public EditTextThin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(AppUtils.getLightTypeface(getContext()));
    }
}
