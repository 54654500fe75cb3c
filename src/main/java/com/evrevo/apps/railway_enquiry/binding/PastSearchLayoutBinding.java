/*
 * Binds the past-search panel, a root layout holding a height-limited recycler view, into two
 * public fields. TrainNumberSearchBinding uses it as an include and registers it as a child.
 * invalidateAll() sets the pending flag and requests a pass, and the pass only clears that flag.
 */
package com.evrevo.apps.railway_enquiry.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.utils.MaxheightRecyclerView;

public final class PastSearchLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public final LinearLayout mboundView0;
    public final MaxheightRecyclerView recyclerView;

    private long mDirtyFlags = -1L;

    public PastSearchLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the tagged root at 0 and the recycler found by R.id.recycler_view_past at 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag used to find the root, freeing it for other uses.
        this.mboundView0.setTag(null);
        this.recyclerView = (MaxheightRecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The parent's hasPendingBindings() reads this to decide whether the whole screen is dirty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Once a parent has called setContainedBinding on this binding, this request forwards to
        // the parent, so this panel rebinds inside the parent's pass.
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_past, 1);
    }
}
