/*
 * Turns a station list screen into typed fields from one mapBindings pass over 11 slots. The
 * screen has a header card with station name and class texts, a recycler view, an ad view, a
 * progress bar and a retry row. The toolbar include is registered as a child, so
 * hasPendingBindings() checks it and executeBindings() runs it after clearing this binding's own
 * flag. No variables are bound, so those two steps are all a pass does.
 */
package com.evrevo.apps.railway_enquiry.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.utils.TextViewBold;
import com.evrevo.apps.railway_enquiry.utils.TextViewRegular;

public final class StationListBinding2 extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final AdView adView;
    public final CardView card1;
    public final LinearLayout llContent;
    public final LinearLayout llRetry;
    public final ProgressBar progress;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbar;
    private final RelativeLayout mboundView0;
    public final TextViewRegular tvClass;
    public final TextViewBold tvRetry;
    public final TextViewRegular tvStationName;

    private long mDirtyFlags = -1L;

    public StationListBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slot 0 is the tagged root and slot 1 the toolbar include under it; slots 2 to 10 come
        // from the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[7];
        this.card1 = (CardView) bindings[3];
        this.llContent = (LinearLayout) bindings[2];
        this.llRetry = (LinearLayout) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding tag used to find the root, freeing it for other uses.
        this.mboundView0.setTag(null);
        this.progress = (ProgressBar) bindings[8];
        this.recyclerView = (RecyclerView) bindings[6];
        this.toolbar = (ToolbarBinding) bindings[1];
        // Registers the toolbar as a child, so its rebind requests forward to this binding and are
        // run from executeBindings().
        setContainedBinding(this.toolbar);
        this.tvClass = (TextViewRegular) bindings[5];
        this.tvRetry = (TextViewBold) bindings[10];
        this.tvStationName = (TextViewRegular) bindings[4];
        // Stores this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        synchronized (this) {
            // Marks the binding as needing its first pass until executeBindings() clears it.
            this.mDirtyFlags = 2L;
        }
        // Invalidated after registration, so the toolbar's request goes through this binding, and
        // one pass covers both.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Without this call the toolbar's pending work, which it routes here, would not run.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then the include; either one being dirty makes the screen
        // pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The toolbar sits under the root in slot 0, fills slot 1 and is inflated from
        // R.layout.toolbar.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.card_1, 3);
        sViewsWithIds.put(R.id.tv_stationName, 4);
        sViewsWithIds.put(R.id.tv_class, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.adView, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.ll_retry, 9);
        sViewsWithIds.put(R.id.tv_retry, 10);
    }
}
