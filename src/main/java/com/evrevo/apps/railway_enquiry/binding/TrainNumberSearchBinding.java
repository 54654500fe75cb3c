/*
 * Turns the train number search screen into typed fields from one mapBindings pass over 8 slots.
 * The screen has a train number input, a floating button and an ad layout. It has two includes:
 * the toolbar and the past-search panel. Both are registered as children, invalidated in the
 * constructor and then run in that order from executeBindings(). hasPendingBindings() reports true
 * if this binding or either include still has work pending.
 */
package com.evrevo.apps.railway_enquiry.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import com.evrevo.apps.railway_enquiry.R;

public final class TrainNumberSearchBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final AutoCompleteTextView etTrainNumber;
    public final FloatingActionButton fab;
    public final LinearLayout llAd;
    private final LinearLayout mboundView0;
    private final CardView mboundView1;
    public final PastSearchLayoutBinding pastSearchLayout;
    public final TextInputLayout tilTrain;
    public final ToolbarBinding toolbar;

    private long mDirtyFlags = -1L;

    public TrainNumberSearchBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 2 matches the two included bindings registered with setContainedBinding().
        super(bindingComponent, root, 2);
        // Slot 0 is the tagged root and slot 1 the tagged CardView. Slot 2 holds the toolbar
        // binding and slot 3 the past-search binding, and slots 4 to 7 are the views found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etTrainNumber = (AutoCompleteTextView) bindings[5];
        this.fab = (FloatingActionButton) bindings[6];
        this.llAd = (LinearLayout) bindings[7];
        this.pastSearchLayout = (PastSearchLayoutBinding) bindings[3];
        // Registering the past-search binding as a child routes its rebind requests through this
        // binding.
        setContainedBinding(this.pastSearchLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        // Clears the binding tag used to find the CardView, freeing it for other uses.
        this.mboundView1.setTag(null);
        this.tilTrain = (TextInputLayout) bindings[4];
        this.toolbar = (ToolbarBinding) bindings[2];
        setContainedBinding(this.toolbar);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        synchronized (this) {
            // Marks the binding as needing its first pass; executeBindings() later clears it to 0.
            this.mDirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        // Both includes are invalidated after registration, so their requests forward here and the
        // next line schedules a single pass.
        this.pastSearchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Pending work runs for each include, in the order hasPendingBindings() checks them.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.pastSearchLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        // Checked last; a dirty past-search panel alone keeps the whole screen pending.
        if (pastSearchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The past-search panel sits under the CardView in slot 1 and fills slot 3. The toolbar
        // sits under the root in slot 0 and fills slot 2.
        sIncludes.setIncludes(1, new String[]{"past_search_layout"}, new int[]{3}, new int[]{R.layout.past_search_layout});
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor reads, e.g. R.id.et_train_number at 5 for
        // etTrainNumber.
        sViewsWithIds.put(R.id.til_train, 4);
        sViewsWithIds.put(R.id.et_train_number, 5);
        sViewsWithIds.put(R.id.fab, 6);
        sViewsWithIds.put(R.id.ll_ad, 7);
    }
}
