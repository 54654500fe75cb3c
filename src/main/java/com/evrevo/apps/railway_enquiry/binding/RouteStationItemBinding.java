/*
 * Holds the views of one station row in a route list as typed fields. These are the serial number,
 * station name, status icon, distance, scheduled and actual arrival and departure times, halt
 * time, a show-on-map text, and top and bottom views. One mapBindings pass over 14 slots fills
 * them. With no variables or includes, the pending flag is the only state: the constructor sets it
 * and executeBindings() clears it.
 */
package com.evrevo.apps.railway_enquiry.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.utils.TextViewBold;
import com.evrevo.apps.railway_enquiry.utils.TextViewRegular;

public final class RouteStationItemBinding extends ViewDataBinding {

    /**
     * Null because the row layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public final ImageView ivTrainStatus;
    public final LinearLayout llBottom;
    /**
     * Public, unlike the root fields of some other bindings, so callers can reach the whole row
     * view.
     */
    public final LinearLayout rootLayout;
    public final TextViewRegular tvActArr;
    public final TextViewRegular tvActDep;
    public final TextViewRegular tvDistance;
    public final TextViewRegular tvHaltTime;
    public final TextViewRegular tvSchArr;
    public final TextViewRegular tvSchDep;
    public final TextViewRegular tvShowOnMap;
    public final TextViewBold tvSlNo;
    public final TextViewBold tvStationName;
    public final View viewBottom;
    public final View viewTop;

    private long mDirtyFlags = -1L;

    public RouteStationItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the tagged root, and the rest come from ids. For example, R.id.tv_sch_arr maps
        // to 8, so tvSchArr reads bindings[8]. A view of another type at any slot throws
        // ClassCastException here.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.ivTrainStatus = (ImageView) bindings[3];
        this.llBottom = (LinearLayout) bindings[11];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag on the root is needed before it can be handed to setRootTag(root).
        this.rootLayout.setTag(null);
        this.tvActArr = (TextViewRegular) bindings[7];
        this.tvActDep = (TextViewRegular) bindings[9];
        this.tvDistance = (TextViewRegular) bindings[6];
        this.tvHaltTime = (TextViewRegular) bindings[12];
        this.tvSchArr = (TextViewRegular) bindings[8];
        this.tvSchDep = (TextViewRegular) bindings[10];
        this.tvShowOnMap = (TextViewRegular) bindings[13];
        this.tvSlNo = (TextViewBold) bindings[1];
        this.tvStationName = (TextViewBold) bindings[5];
        this.viewBottom = (View) bindings[4];
        this.viewTop = (View) bindings[2];
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it for a
        // reused row.
        setRootTag(root);
        synchronized (this) {
            // Any non-zero value marks the first pass as pending; executeBindings() resets it.
            this.mDirtyFlags = 1L;
        }
        // Schedules the first pass; until then hasPendingBindings() returns true.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound here, so a pass has nothing else to write into the views.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    static {
        // Slot numbers here must match the indices read in the constructor; a mismatch gives the
        // wrong view or a failed cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_slNo, 1);
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.iv_train_status, 3);
        sViewsWithIds.put(R.id.view_bottom, 4);
        sViewsWithIds.put(R.id.tv_stationName, 5);
        sViewsWithIds.put(R.id.tv_distance, 6);
        sViewsWithIds.put(R.id.tv_act_arr, 7);
        sViewsWithIds.put(R.id.tv_sch_arr, 8);
        sViewsWithIds.put(R.id.tv_act_dep, 9);
        sViewsWithIds.put(R.id.tv_sch_dep, 10);
        sViewsWithIds.put(R.id.ll_bottom, 11);
        sViewsWithIds.put(R.id.tv_halt_time, 12);
        sViewsWithIds.put(R.id.tv_show_on_map, 13);
    }
}
