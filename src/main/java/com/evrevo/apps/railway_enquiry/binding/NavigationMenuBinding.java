/*
 * Exposes the navigation menu's ripple rows and text items as typed fields from one mapBindings
 * pass over 8 slots. The first pass is requested through the public invalidateAll(), which callers
 * can also use to mark the binding dirty again. No values are bound, so executeBindings() only
 * clears the flag that hasPendingBindings() reads.
 */
package com.evrevo.apps.railway_enquiry.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.balysv.materialripple.MaterialRippleLayout;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.utils.TextViewThin;

public final class NavigationMenuBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Private, so callers reach only the seven menu views and not the root.
     */
    private final LinearLayout rootLayout;
    public final MaterialRippleLayout navPnrStatus;
    public final MaterialRippleLayout navPrivacyPolicy;
    public final MaterialRippleLayout navTrainRoute;
    public final TextViewThin tvFeedback;
    public final TextViewThin tvPrivacyPolicy;
    public final TextViewThin tvRateThisApp;
    public final TextViewThin tvShareApp;

    private long mDirtyFlags = -1L;

    public NavigationMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the tagged root. Odd slots 1, 3, 5 and 7 hold the text items, and even slots
        // 2, 4 and 6 hold the ripple rows, as set in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.navPnrStatus = (MaterialRippleLayout) bindings[2];
        this.navPrivacyPolicy = (MaterialRippleLayout) bindings[6];
        this.navTrainRoute = (MaterialRippleLayout) bindings[4];
        this.tvFeedback = (TextViewThin) bindings[5];
        this.tvPrivacyPolicy = (TextViewThin) bindings[7];
        this.tvRateThisApp = (TextViewThin) bindings[1];
        this.tvShareApp = (TextViewThin) bindings[3];
        // Stores this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Sets the pending flag and schedules the first pass in one call.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flags under the same lock used by executeBindings(), so a pass cannot read them halfway
     * through.
     */
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called after the lock is released. Repeated calls before the pass runs still give one
        // scheduled pass.
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rate_this_app, 1);
        sViewsWithIds.put(R.id.nav_pnr_status, 2);
        sViewsWithIds.put(R.id.tv_share_app, 3);
        sViewsWithIds.put(R.id.nav_train_route, 4);
        sViewsWithIds.put(R.id.tv_feedback, 5);
        sViewsWithIds.put(R.id.nav_privacy_policy, 6);
        sViewsWithIds.put(R.id.tv_privacy_policy, 7);
    }
}
