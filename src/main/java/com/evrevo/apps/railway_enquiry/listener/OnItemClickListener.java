/*
 * Callback for a click on an item, given its position and the clicked view.
 */
package com.evrevo.apps.railway_enquiry.listener;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(int position, View view);
}
