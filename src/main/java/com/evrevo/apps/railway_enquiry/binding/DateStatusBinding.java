/*
 * Gives typed access to the card, date and status views of one inflated layout, and tracks whether
 * a rebind is pending. The constructor finds the views by slot, marks the binding dirty and
 * requests a rebind. executeBindings() then only clears the flag, so callers set the date and
 * status text through the public fields.
 */
package com.evrevo.apps.railway_enquiry.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.utils.TextViewRegular;

public final class DateStatusBinding extends ViewDataBinding {

        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * Maps view ids to slots in the array mapBindings() fills: the root takes slot 0, tv_date
         * slot 1 and tv_status slot 2.
         */
        private static final android.util.SparseIntArray sViewsWithIds;

        public final CardView rootLayout;

        public final TextViewRegular tvDate;

        public final TextViewRegular tvStatus;

        private long mDirtyFlags = -1L;

        public DateStatusBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            // The 3 is the array size and must stay above the highest slot in sViewsWithIds, or
            // that view has no place in the array.
            Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
            this.rootLayout = (CardView) bindings[0];
            this.rootLayout.setTag(null);
            this.tvDate = (TextViewRegular) bindings[1];
            this.tvStatus = (TextViewRegular) bindings[2];
            // Stores this binding on the root view so it can later be looked up from that view.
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
            sViewsWithIds.put(R.id.tv_date, 1);
            sViewsWithIds.put(R.id.tv_status, 2);
        }

}
