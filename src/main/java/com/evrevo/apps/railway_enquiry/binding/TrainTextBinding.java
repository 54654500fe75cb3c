/*
 * Turns a train list screen into typed fields from one mapBindings pass over 10 slots. The screen
 * has two text lines, a recycler view, an ad view, a progress bar, a no-train text and a retry
 * row. The toolbar include is registered as a child, so its pending work shows in
 * hasPendingBindings() and runs from executeBindings(). No variables are bound, so a pass only
 * clears this binding's flag and runs the toolbar.
 */
package com.evrevo.apps.railway_enquiry.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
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

public final class TrainTextBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final AdView adView;
    public final LinearLayout llRetry;
    private final RelativeLayout mboundView0;
    public final TextViewRegular noTrain;
    public final ProgressBar progress;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbar;
    public final TextViewBold tvRetry;
    public final TextViewRegular tvText;
    public final TextViewRegular tvTextDate;

    private long mDirtyFlags = -1L;

    public TrainTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slot 0 is the tagged root and slot 1 the toolbar include under it; slots 2 to 9 come
        // from the ids in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[5];
        this.llRetry = (LinearLayout) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding tag used to find the root, freeing it for other uses.
        this.mboundView0.setTag(null);
        this.noTrain = (TextViewRegular) bindings[7];
        this.progress = (ProgressBar) bindings[6];
        this.recyclerView = (RecyclerView) bindings[4];
        this.toolbar = (ToolbarBinding) bindings[1];
        // Routes the toolbar's rebind requests through this binding so both rebind in one pass.
        setContainedBinding(this.toolbar);
        this.tvRetry = (TextViewBold) bindings[9];
        this.tvText = (TextViewRegular) bindings[2];
        this.tvTextDate = (TextViewRegular) bindings[3];
        // Stores this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        synchronized (this) {
            // Marks the binding as needing its first pass until executeBindings() resets it to 0.
            this.mDirtyFlags = 2L;
        }
        // Invalidated after registration, so the toolbar's request forwards here and is covered by
        // the pass the next line schedules.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the toolbar's pending work; its requests come to this binding, so it would not
        // rebind on its own.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any pending work in the include keeps the whole screen pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The toolbar sits under the root in slot 0, fills slot 1 and is inflated from
        // R.layout.toolbar.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot read in the constructor, e.g. R.id.no_train at 7 for noTrain.
        sViewsWithIds.put(R.id.tv_text, 2);
        sViewsWithIds.put(R.id.tv_text_date, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.adView, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.no_train, 7);
        sViewsWithIds.put(R.id.ll_retry, 8);
        sViewsWithIds.put(R.id.tv_retry, 9);
    }
}
