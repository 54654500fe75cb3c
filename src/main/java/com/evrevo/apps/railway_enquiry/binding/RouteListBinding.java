/*
 * Turns the train route screen into typed fields from one mapBindings pass over 18 slots. The
 * screen holds a train and station header, a route recycler view, a progress bar and a retry row.
 * The toolbar include is registered as a child, so its pending state counts in
 * hasPendingBindings() and its work runs from executeBindings(), which otherwise only clears
 * mDirtyFlags. Two layouts are found by tag rather than by id, the root and llContent, and both
 * have that tag cleared after lookup.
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

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.utils.TextViewBold;
import com.evrevo.apps.railway_enquiry.utils.TextViewRegular;

public final class RouteListBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final CardView card1;
    public final LinearLayout containerStationName;
    public final View include;
    public final LinearLayout llClass;
    public final RelativeLayout llContent;
    public final LinearLayout llRetry;
    public final LinearLayout llRunsOn;
    public final LinearLayout llTop;
    public final ProgressBar progress;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbar;
    private final RelativeLayout mboundView0;
    public final TextViewRegular tvDestIcon;
    public final TextViewRegular tvDestName;
    public final TextViewBold tvRetry;
    public final TextViewRegular tvSourceIcon;
    public final TextViewRegular tvSourceName;
    public final TextViewRegular tvTrainName;

    private long mDirtyFlags = -1L;

    public RouteListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slot 0 is the root, 1 is llContent, 2 is the route header, 3 is the toolbar binding, and
        // 4 to 17 are the views listed by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.card1 = (CardView) bindings[7];
        this.containerStationName = (LinearLayout) bindings[9];
        // Held as a plain View, not a binding: its id is listed in sViewsWithIds and not in
        // sIncludes, so mapBindings returns the view itself.
        this.include = (View) bindings[2];
        this.llClass = (LinearLayout) bindings[6];
        this.llContent = (RelativeLayout) bindings[1];
        // Clears the binding tag used to find this inner layout, freeing it for other uses.
        this.llContent.setTag(null);
        this.llRetry = (LinearLayout) bindings[16];
        this.llRunsOn = (LinearLayout) bindings[5];
        this.llTop = (LinearLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress = (ProgressBar) bindings[15];
        this.recyclerView = (RecyclerView) bindings[14];
        this.toolbar = (ToolbarBinding) bindings[3];
        // Registers the toolbar binding as a child so its pending changes show in hasPendingBindings()
        // and executed from executeBindings().
        setContainedBinding(this.toolbar);
        this.tvDestIcon = (TextViewRegular) bindings[12];
        this.tvDestName = (TextViewRegular) bindings[13];
        this.tvRetry = (TextViewBold) bindings[17];
        this.tvSourceIcon = (TextViewRegular) bindings[10];
        this.tvSourceName = (TextViewRegular) bindings[11];
        this.tvTrainName = (TextViewRegular) bindings[8];
        // Stores this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        synchronized (this) {
            // Non-zero marks this binding as needing its first pass; executeBindings() clears it back to
            // 0.
            this.mDirtyFlags = 2L;
        }
        // The toolbar is invalidated after being registered, so its rebind request goes through
        // this binding. The next line then needs to schedule only one pass for both.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the toolbar's pending work inside this pass; its own requests were routed here.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An include with pending work makes this whole screen count as pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    static {
        sIncludes = new IncludedLayouts(18);
        // The toolbar sits directly under the root in slot 0 and fills slot 3 from
        // R.layout.toolbar. Moving the include under another parent changes that first argument.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each slot here must match the index the constructor reads, e.g. R.id.recycler_view at 14
        // for recyclerView.
        sViewsWithIds.put(R.id.include_route_list_header, 2);
        sViewsWithIds.put(R.id.ll_top, 4);
        sViewsWithIds.put(R.id.ll_runs_on, 5);
        sViewsWithIds.put(R.id.ll_class, 6);
        sViewsWithIds.put(R.id.card_1, 7);
        sViewsWithIds.put(R.id.tv_trainName, 8);
        sViewsWithIds.put(R.id.container_stationName, 9);
        sViewsWithIds.put(R.id.tv_SourceIcon, 10);
        sViewsWithIds.put(R.id.tv_SourceName, 11);
        sViewsWithIds.put(R.id.tv_DestIcon, 12);
        sViewsWithIds.put(R.id.tv_DestName, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.progress, 15);
        sViewsWithIds.put(R.id.ll_retry, 16);
        sViewsWithIds.put(R.id.tv_retry, 17);
    }
}
