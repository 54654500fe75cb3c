/*
 * Binds a search screen whose layout includes a toolbar layout, alongside a search field, results
 * list, ad view, progress bar and retry row. The included toolbar gets its own ToolbarBinding, and
 * this binding forwards dirty state and rebinds to it. The constructor marks both dirty.
 * hasPendingBindings() reports pending work if either one is dirty, and executeBindings() clears
 * this flag and then runs the toolbar's bindings.
 */
package com.evrevo.apps.railway_enquiry.binding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.utils.TextViewBold;

public final class SearchBinding extends ViewDataBinding {
    /**
     * Unlike the other tables, this one is set in the static block because the layout includes
     * another layout.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    public final AdView adView;
    public final AutoCompleteTextView etSearch;
    public final LinearLayout llRetry;
    public final ProgressBar progress;
    public final RecyclerView recyclerView;
    public final TextInputLayout tilSearch;
    private final RelativeLayout rootLayout;
    public final com.evrevo.apps.railway_enquiry.binding.ToolbarBinding toolbar;
    public final TextViewBold tvRetry;

    private long mDirtyFlags = -1L;

    public SearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Nine slots: root 0, included toolbar 1, and ids in slots 2 through 8.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[5];
        this.etSearch = (AutoCompleteTextView) bindings[3];
        this.llRetry = (LinearLayout) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progress = (ProgressBar) bindings[6];
        this.recyclerView = (RecyclerView) bindings[4];
        this.tilSearch = (TextInputLayout) bindings[2];
        // Slot 1 holds a ToolbarBinding rather than a View, because sIncludes routes the included
        // layout there.
        this.toolbar = (com.evrevo.apps.railway_enquiry.binding.ToolbarBinding) bindings[1];
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        this.tvRetry = (TextViewBold) bindings[8];
        setRootTag(root);
        synchronized(this) {
            // Any non-zero value means pending work; here it is 2 instead of 1.
            mDirtyFlags = 2L;
        }
        // Also marks the included toolbar dirty, so its first pass is pending along with this one.
        this.toolbar.markDirty();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this flag clear, pending work in the toolbar still counts.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs the toolbar's pending bindings in the same pass, after this binding's flag is
        // cleared.
        executeBindingsOn(this.toolbar);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // From the root (slot 0), the include tagged "toolbar" goes to slot 1 and is inflated from
        // R.layout.toolbar.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.til_search, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.adView, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.ll_retry, 7);
        sViewsWithIds.put(R.id.tv_retry, 8);
    }
}
