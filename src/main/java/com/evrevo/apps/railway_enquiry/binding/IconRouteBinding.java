/*
 * Wraps one inflated row of an icon, source and destination station texts, a cross icon and a
 * divider, and exposes them as typed fields. Construction maps the views into a seven-slot array,
 * flags the binding dirty and asks for a rebind. executeBindings() only resets the flag, so
 * callers fill in all view content.
 */
package com.evrevo.apps.railway_enquiry.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.utils.TextViewThin;

public final class IconRouteBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings(). R.id.iv fills slot 1 (ivIcon) and R.id.div fills
     * slot 6 (divider); the root takes slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    public final View divider;
    public final ImageView ivCross;
    public final ImageView ivIcon;
    public final LinearLayout llOne;
    public final RelativeLayout rootLayout;
    public final TextViewThin tvDestStation;
    public final TextViewThin tvSourceStation;
    /**
     * Starts at -1 (all bits set). The constructor replaces it with 1 and executeBindings() with
     * 0.
     */
    private long mDirtyFlags = -1L;

    public IconRouteBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus six mapped ids.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[6];
        this.ivIcon = (ImageView) bindings[1];
        this.ivCross = (ImageView) bindings[5];
        this.llOne = (LinearLayout) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDestStation = (TextViewThin) bindings[4];
        this.tvSourceStation = (TextViewThin) bindings[3];
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.ll_1, 2);
        sViewsWithIds.put(R.id.tv_source_station, 3);
        sViewsWithIds.put(R.id.tv_dest_station, 4);
        sViewsWithIds.put(R.id.iv_cross, 5);
        sViewsWithIds.put(R.id.div, 6);
    }

}
