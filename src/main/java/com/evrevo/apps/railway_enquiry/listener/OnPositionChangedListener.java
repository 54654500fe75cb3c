/*
 * Callback that receives a new position as an int.
 */
package com.evrevo.apps.railway_enquiry.listener;

public interface OnPositionChangedListener {

    void onPositionChanged(int position);
}
