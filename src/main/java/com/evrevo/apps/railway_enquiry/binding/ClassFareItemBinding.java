/*
 * Binds a card layout holding three text views: mapBindings finds each view by its ID through
 * sViewsWithIds, and the constructor keeps them as public fields for calling code to fill. No
 * variables or included layouts are bound, so a rebind pass only clears the dirty flag.
 */
package com.evrevo.apps.railway_enquiry.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.utils.TextViewRegular;

public final class ClassFareItemBinding extends ViewDataBinding {

    // Views bound to binding
    public final TextViewRegular tvClass;
    public final TextViewRegular tvClassVal;
    public final TextViewRegular tvFareVal;

    // Root view
    public final CardView rootLayout;

    // Included layouts
    private static final IncludedLayouts sIncludes = null;

    // Views without binding
    private static final SparseIntArray sViewsWithIds;

    // Dirty flags
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 3 of the bindings array hold the views found by these IDs; slot 0 is the root
        // card, so the array size passed to mapBindings is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_class, 1);
        sViewsWithIds.put(R.id.tv_class_val, 2);
        sViewsWithIds.put(R.id.tv_fare_val, 3);
    }

    public ClassFareItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (CardView) bindings[0];
        this.rootLayout.setTag(null);
        this.tvClass = (TextViewRegular) bindings[1];
        this.tvClassVal = (TextViewRegular) bindings[2];
        this.tvFareVal = (TextViewRegular) bindings[3];
        setRootTag(root);
        synchronized(this) {
            // Seeding one dirty bit makes hasPendingBindings report true until the first scheduled
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
