/*
 * Binds a toolbar layout whose root is the Toolbar itself and which has one title text view.
 * markDirty() is public so a parent binding that includes this layout can flag it for a rebind.
 * The constructor calls markDirty() too. hasPendingBindings() and executeBindings() read and clear
 * the same flag.
 */
package com.evrevo.apps.railway_enquiry.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.utils.TextViewRegular;

public final class ToolbarBinding extends ViewDataBinding {

        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final android.util.SparseIntArray sViewsWithIds;
        /**
         * The layout's root view (slot 0), not a child.
         */
        public final Toolbar toolbar;
        public final TextViewRegular tvTitle;

        private long mDirtyFlags = -1L;
        public ToolbarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            // Two slots: the Toolbar root and tv_toolbar.
            Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
            this.toolbar = (Toolbar) bindings[0];
            this.toolbar.setTag(null);
            this.tvTitle = (TextViewRegular) bindings[1];
            setRootTag(root);
            // Same effect as the inline flag-and-rebind sequence used by the other bindings.
            markDirty();
        }

        // Marks the binding dirty and requests a rebind.
        public final void markDirty() {
            // The lock guards mDirtyFlags, which hasPendingBindings() reads and executeBindings() clears.
            synchronized(this) {
                mDirtyFlags = 1L;
            }
            requestRebind();
        }

    @Override
        protected final void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0L; //getting out of dirty state
            }
        }

    @Override
        public final boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            // SearchBinding.hasPendingBindings() relies on this to report the toolbar's pending state.
            return false;
        }

        static {
            sViewsWithIds = new android.util.SparseIntArray();
            // tvTitle comes from R.id.tv_toolbar, not from an id named after the field.
            sViewsWithIds.put(R.id.tv_toolbar, 1);
        }
}
