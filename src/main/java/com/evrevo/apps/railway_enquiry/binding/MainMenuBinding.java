/*
 * Exposes the views of a seven-slot layout as typed fields: four LinearLayout rows, an ad
 * container and the included toolbar binding. The static block places the toolbar include in slot
 * 1, directly under the root in slot 0, and maps the row and ad ids to slots 2 to 6. dirtyFlags
 * only tracks whether a rebind is owed, and both executing and checking bindings forward to the
 * toolbar.
 */
package com.evrevo.apps.railway_enquiry.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.evrevo.apps.railway_enquiry.R;

public final class MainMenuBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout adContainer;
    public final LinearLayout fareEnquiry;
    public final LinearLayout liveTrain;
    public final LinearLayout seatAvailability;
    public final LinearLayout trainRoute;
    public final ToolbarBinding toolbarLayout;
    private final LinearLayout toolbarRoot;
    private long dirtyFlags;

    static {
        sIncludes = new IncludedLayouts(7);
        // The include's parent is slot 0, the root itself, and its binding goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_live_train, 2);
        sViewsWithIds.put(R.id.ll_train_route, 3);
        sViewsWithIds.put(R.id.ll_seat_availability, 4);
        sViewsWithIds.put(R.id.ll_fare_enquiry, 5);
        sViewsWithIds.put(R.id.ll_ad, 6);
    }

    public MainMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1;
        // Array length 7 matches IncludedLayouts(7); a view whose type differs from its cast below
        // throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.adContainer = (LinearLayout) bindings[6];
        this.fareEnquiry = (LinearLayout) bindings[5];
        this.liveTrain = (LinearLayout) bindings[2];
        this.seatAvailability = (LinearLayout) bindings[4];
        this.trainRoute = (LinearLayout) bindings[3];
        this.toolbarRoot = (LinearLayout) bindings[0];
        this.toolbarRoot.setTag(null);
        this.toolbarLayout = (ToolbarBinding) bindings[1];
        // Links the toolbar binding to this one so its rebind requests come through here.
        setContainedBinding(this.toolbarLayout);
        this.setRootTag(root);
        // Mark this binding and the included toolbar dirty, then schedule a rebind.
        synchronized (this) {
            // 2L is nonzero, so the binding reports pending work until executeBindings zeroes it.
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
        // Own flags are already 0 at this point, so a mark set during the toolbar pass survives.
        executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // With own flags at 0, the answer rests on the toolbar binding alone.
        return this.toolbarLayout.hasPendingBindings();
    }
}
