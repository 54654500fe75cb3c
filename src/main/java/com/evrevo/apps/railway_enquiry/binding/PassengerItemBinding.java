/*
 * Binds one PassengersList to a row made of a container and three TextViewRegular fields for
 * serial number, booking status and current status. The constructor maps the views and asks for a
 * first rebind. setPassenger stores the item, sets a dirty bit and asks for another rebind.
 * executeBindings reads and clears the bits under the object's lock, then copies the three strings
 * into the views.
 */
package com.evrevo.apps.railway_enquiry.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.evrevo.apps.railway_enquiry.model.pnr_model.PassengersList;
import com.evrevo.apps.railway_enquiry.utils.TextViewRegular;

public final class PassengerItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout container;
    private final TextViewRegular serialNo;
    private final TextViewRegular bookingStatus;
    private final TextViewRegular currentStatus;
    private PassengersList passenger;
    /**
     * Starts with every bit set, but the constructor overwrites it with 2 before any binding runs.
     */
    private long dirtyFlags = -1L;


    public PassengerItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns four view slots. The casts below take index 0 as the container and
        // indexes 1 to 3 as the three text views, so the layout must keep that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.serialNo = (TextViewRegular) bindings[1];
        this.serialNo.setTag(null);
        this.bookingStatus = (TextViewRegular) bindings[2];
        this.bookingStatus.setTag(null);
        this.currentStatus = (TextViewRegular) bindings[3];
        this.currentStatus.setTag(null);
        setRootTag(root);
        // mark the bindings dirty so they run on the next rebind
        synchronized (this) {
            // Bit 2 is set so the first executeBindings() treats every binding as dirty, even before a
            // passenger is assigned.
            dirtyFlags = 2L;
        }
        requestRebind();
    }


    public final void setPassenger(PassengersList passenger) {
        this.passenger = passenger;
        synchronized (this) {
            // Bit 1 marks the passenger as changed; executeBindings() checks it with bit 2 through the
            // mask 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset inside the lock. A setPassenger call made while the
            // views are being updated sets its bit again, and the next pass picks it up instead of
            // losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String serialNoGetSerialNo = null;
        PassengersList passenger = this.passenger;
        String bookingStatusGetBookingStatus = null;
        String currentStatusGetCurrentStatus = null;
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null passenger the three strings stay null and every view gets null text. For
            // example, flags of 2 from the constructor with no passenger yet give 2 & 3 = 2, so
            // the views are cleared this way.
            if (passenger != null) {
                bookingStatusGetBookingStatus = passenger.getBookingStatus();
                currentStatusGetCurrentStatus = passenger.getCurrentStatus();
                serialNoGetSerialNo = passenger.getSerialNo();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.serialNo, serialNoGetSerialNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bookingStatus, bookingStatusGetBookingStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.currentStatus, currentStatusGetCurrentStatus);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // setPassenger until the next pass.
            return dirtyFlags != 0;
        }
    }
}
