/*
 * Exposes the views of an 11-slot screen as typed fields: a content layout with three text views
 * and a RecyclerView, an AdView, a retry layout with its text, a progress bar and the included
 * toolbar binding. The static block puts the toolbar include in slot 1, directly under the root at
 * slot 0, and maps the other ids to slots 2 to 10. The binding holds no variables of its own.
 * dirtyFlags records pending work, and executeBindings and hasPendingBindings defer to the
 * toolbar.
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

public final class TrainInfoBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Google Mobile Ads banner view, placed at slot 7 via R.id.adView.
     */
    public final AdView adView;
    public final RelativeLayout contentLayout;
    public final TextViewRegular quotaText;
    public final LinearLayout retryLayout;
    public final TextViewBold retryText;
    private final RelativeLayout toolbarRoot;
    public final ProgressBar progress;
    public final RecyclerView recyclerView;
    public final TextViewRegular stationNameText;
    public final ToolbarBinding toolbarLayout;
    public final TextViewRegular trainNameText;
    private long dirtyFlags;

    static {
        sIncludes = new IncludedLayouts(11);
        // The include's parent is slot 0 itself, so the toolbar binding comes from bindings[1].
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.tv_trainName, 3);
        sViewsWithIds.put(R.id.tv_stationName, 4);
        sViewsWithIds.put(R.id.tv_quota, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.adView, 7);
        sViewsWithIds.put(R.id.ll_retry, 8);
        sViewsWithIds.put(R.id.tv_retry, 9);
        sViewsWithIds.put(R.id.progress, 10);
    }

    public TrainInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1;
        // Eleven entries, indices 0 to 10; for example R.id.tv_quota maps to 5 and is read below
        // as quotaText.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[7];
        this.contentLayout = (RelativeLayout) bindings[2];
        this.retryLayout = (LinearLayout) bindings[8];
        this.toolbarRoot = (RelativeLayout) bindings[0];
        // Slot 0 is the root RelativeLayout; its tag is reset to null after mapping.
        this.toolbarRoot.setTag(null);
        this.progress = (ProgressBar) bindings[10];
        this.recyclerView = (RecyclerView) bindings[6];
        this.toolbarLayout = (ToolbarBinding) bindings[1];
        // Links the toolbar binding to this one so its rebind requests are routed here.
        setContainedBinding(this.toolbarLayout);
        this.quotaText = (TextViewRegular) bindings[5];
        this.retryText = (TextViewBold) bindings[9];
        this.stationNameText = (TextViewRegular) bindings[4];
        this.trainNameText = (TextViewRegular) bindings[3];
        this.setRootTag(root);
        // Mark this binding and the included toolbar dirty, then schedule a rebind.
        synchronized (this) {
            // Nonzero 2L means hasPendingBindings reports true until executeBindings clears it.
            this.dirtyFlags = 2L;
        }
        this.toolbarLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Own bindings are empty, so this only flushes the toolbar after the flags are zeroed.
        executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only with own flags at 0, so the toolbar alone decides the result.
        return this.toolbarLayout.hasPendingBindings();
    }
}
