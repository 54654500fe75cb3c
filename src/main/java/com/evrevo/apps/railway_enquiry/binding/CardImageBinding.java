/*
 * Turns a card layout into typed fields: a root layout, a CardView, an image and a name text,
 * found in one mapBindings pass over 4 slots. No variables or includes are bound, so the pending
 * flag set in the constructor is the only state, and executeBindings only clears it.
 */
package com.evrevo.apps.railway_enquiry.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.utils.TextViewThin;

public final class CardImageBinding extends ViewDataBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to inflate.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public final CardView cardView;
    public final AppCompatImageView image;
    public final LinearLayout rootLayout;
    public final TextViewThin tvName;

    private long mDirtyFlags = -1L;

    public CardImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the tagged root; slots 1 to 3 come from the ids in sViewsWithIds. A view of
        // another type at a slot makes its cast throw ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[1];
        this.image = (AppCompatImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag used to find the root, freeing that tag for other uses.
        this.rootLayout.setTag(null);
        this.tvName = (TextViewThin) bindings[3];
        // Stores this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        synchronized (this) {
            // Marks the first pass as pending until executeBindings() runs.
            this.mDirtyFlags = 1L;
        }
        // Schedules the first pass; hasPendingBindings() stays true until that pass runs.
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
        sViewsWithIds.put(R.id.tv_name, 3);
    }
}
