/*
 * Turns a clickable card layout into typed fields: a root layout, a CardView, an image, a ripple
 * layout and a name text, found in one mapBindings pass over 5 slots. No variables or includes are
 * bound. The only state is the pending flag, set in the constructor and cleared by
 * executeBindings().
 */
package com.evrevo.apps.railway_enquiry.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.balysv.materialripple.MaterialRippleLayout;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.utils.TextViewThin;

public final class ClickableCardBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public final CardView cardView;
    public final MaterialRippleLayout clickLayout;
    public final AppCompatImageView image;
    public final LinearLayout rootLayout;
    public final TextViewThin tvName;

    private long mDirtyFlags = -1L;

    public ClickableCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the tagged root. Slots 1 to 4 follow sViewsWithIds, with the ripple layout
        // under R.id.click in slot 3, between the image and the name text.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[1];
        this.clickLayout = (MaterialRippleLayout) bindings[3];
        this.image = (AppCompatImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag used to find the root, freeing it for other uses.
        this.rootLayout.setTag(null);
        this.tvName = (TextViewThin) bindings[4];
        // Stores this binding on the root view for DataBindingUtil.getBinding.
        setRootTag(root);
        synchronized (this) {
            // Marks the first pass as pending; executeBindings() clears it back to 0.
            this.mDirtyFlags = 1L;
        }
        // Schedules the first pass; until it runs, hasPendingBindings() returns true.
        requestRebind();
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

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.image, 2);
        // Slot 3 must match the index read for clickLayout in the constructor.
        sViewsWithIds.put(R.id.click, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
    }
}
