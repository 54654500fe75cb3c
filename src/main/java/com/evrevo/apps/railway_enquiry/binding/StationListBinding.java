/*
 * Holds a station list screen: a header card with serial number, station name and arrival and
 * departure texts, a RecyclerView for the rows, and an included toolbar. Nothing is bound from
 * data, so a rebind pass clears the dirty flag and runs the toolbar binding, and
 * hasPendingBindings combines the two.
 */
package com.evrevo.apps.railway_enquiry.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.utils.TextViewBold;
import com.evrevo.apps.railway_enquiry.utils.TextViewRegular;

public final class StationListBinding extends ViewDataBinding  {

    // Views bound to binding
    public final CardView card;
    private final LinearLayout mRootView;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbar;
    public final TextViewRegular tvActArr;
    public final TextViewRegular tvActDep;
    public final TextViewBold tvSlNo;
    public final TextViewBold tvStationName;

    // Included layouts
    private static final IncludedLayouts sIncludes;

    // Views without binding
    private static final SparseIntArray sViewsWithIds;

    // Dirty flags
    private long mDirtyFlags = -1L;

    static {
        // Eight slots: 0 is the root, 1 the toolbar include placed directly inside the root, and 2
        // to 7 views found by ID, with card_1 at slot 2.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_1, 2);
        sViewsWithIds.put(R.id.tv_slNo, 3);
        sViewsWithIds.put(R.id.tv_stationName, 4);
        sViewsWithIds.put(R.id.tv_act_arr, 5);
        sViewsWithIds.put(R.id.tv_act_dep, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    public StationListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Each cast below has to agree with the type of the view at its slot; for example
        // recycler_view maps to slot 7 and is read as a RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.card = (CardView) bindings[2];
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[7];
        this.toolbar = (ToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        this.tvActArr = (TextViewRegular) bindings[5];
        this.tvActDep = (TextViewRegular) bindings[6];
        this.tvSlNo = (TextViewBold) bindings[3];
        this.tvStationName = (TextViewBold) bindings[4];
        setRootTag(root);
        synchronized(this) {
            // Seeding a non-zero flag makes hasPendingBindings return true until the first
            // scheduled executeBindings.
            mDirtyFlags = 0x2L;
        }
        // Marks the toolbar binding dirty so the first pass also refreshes it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        if(toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
