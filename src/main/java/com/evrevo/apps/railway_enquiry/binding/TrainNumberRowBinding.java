/*
 * Holds a train-number row's container, number text, cross icon and divider, keeping the
 * RelativeLayout root private. The constructor fills five slots from the view tree, flags the
 * binding dirty and requests a rebind. hasPendingBindings() reports the flag and executeBindings()
 * clears it without touching any view.
 */
package com.evrevo.apps.railway_enquiry.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.utils.TextViewThin;

public final class TrainNumberRowBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    public final View divider;
    public final ImageView ivCross;
    public final LinearLayout llOne;
    /**
     * Private; only the child views are public.
     */
    private final RelativeLayout root;
    public final TextViewThin tvTrainNum;
    private long mDirtyFlags = -1L;

    public TrainNumberRowBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[4];
        this.ivCross = (ImageView) bindings[3];
        this.llOne = (LinearLayout) bindings[1];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.tvTrainNum = (TextViewThin) bindings[2];
        // Uses the View parameter, which the private field of the same name hides inside this
        // constructor.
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
        // R.id.div fills slot 4 (divider), and the root takes slot 0, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_1, 1);
        sViewsWithIds.put(R.id.tv_train_num, 2);
        sViewsWithIds.put(R.id.iv_cross, 3);
        sViewsWithIds.put(R.id.div, 4);
    }

}
