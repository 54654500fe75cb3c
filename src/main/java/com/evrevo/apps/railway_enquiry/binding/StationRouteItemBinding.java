/*
 * Binds one route row layout with no variables or includes: mapBindings locates ten child views by
 * ID, and the constructor exposes them, plus the root, as public fields for calling code to fill
 * in directly. executeBindings only clears the dirty flag, so the content of the views comes
 * entirely from that calling code.
 */
package com.evrevo.apps.railway_enquiry.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.utils.TextViewBold;
import com.evrevo.apps.railway_enquiry.utils.TextViewRegular;

public final class StationRouteItemBinding extends ViewDataBinding {

    // Views bound to binding
    public final LinearLayout llBottom;
    public final LinearLayout rootLayout;
    public final TextViewRegular tvDay;
    public final TextViewRegular tvDistance;
    public final TextViewRegular tvHaltTime;
    public final TextViewRegular tvSchArrival;
    public final TextViewRegular tvSchDeparture;
    public final TextViewRegular tvShowOnMap;
    public final TextViewBold tvSlNo;
    public final TextViewRegular tvStationCode;
    public final TextViewBold tvStationName;

    // Included layouts
    private static final IncludedLayouts sIncludes = null;

    // Views without binding
    private static final SparseIntArray sViewsWithIds;

    // Dirty flags
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 10 of the bindings array come from these IDs; slot 0 is the root, so
        // mapBindings is asked for 11 slots. An ID absent from the inflated layout leaves its
        // slot, and so its field, null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_slNo, 1);
        sViewsWithIds.put(R.id.tv_stationName, 2);
        sViewsWithIds.put(R.id.tv_stationCode, 3);
        sViewsWithIds.put(R.id.tv_schArraival, 4);
        sViewsWithIds.put(R.id.tv_schDeparture, 5);
        sViewsWithIds.put(R.id.tv_Day, 6);
        sViewsWithIds.put(R.id.tv_Distance, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
        sViewsWithIds.put(R.id.tv_halt_time, 9);
        sViewsWithIds.put(R.id.tv_show_on_map, 10);
    }

    public StationRouteItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // For example, the view with ID tv_halt_time lands in slot 9 and is cast to
        // TextViewRegular for tvHaltTime.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.llBottom = (LinearLayout) bindings[8];
        // The root's tag is cleared so the binding's own root tag set
        // below is the only one on it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDay = (TextViewRegular) bindings[6];
        this.tvDistance = (TextViewRegular) bindings[7];
        this.tvHaltTime = (TextViewRegular) bindings[9];
        this.tvSchArrival = (TextViewRegular) bindings[4];
        this.tvSchDeparture = (TextViewRegular) bindings[5];
        this.tvShowOnMap = (TextViewRegular) bindings[10];
        this.tvSlNo = (TextViewBold) bindings[1];
        this.tvStationCode = (TextViewRegular) bindings[3];
        this.tvStationName = (TextViewBold) bindings[2];
        setRootTag(root);
        synchronized(this) {
            // A single non-zero bit marks the row as pending until the first executeBindings pass
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nothing is read or written to views here; clearing the flag is the whole pass.
     */
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, pending work is decided by this flag alone.
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
