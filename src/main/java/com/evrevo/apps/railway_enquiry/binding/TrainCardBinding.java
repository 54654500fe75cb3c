/*
 * Gives typed access to a train card's name, start time, and source and destination views. The
 * constructor fills a five-slot array with the CardView root at 0, sets the dirty flag and
 * requests a rebind. executeBindings() resets the flag and writes nothing, so callers fill in the
 * card's text.
 */
package com.evrevo.apps.railway_enquiry.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.utils.TextViewBold;
import com.evrevo.apps.railway_enquiry.utils.TextViewRegular;

public final class TrainCardBinding extends ViewDataBinding {

        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final android.util.SparseIntArray sViewsWithIds;
        public final CardView rootLayout;
        public final TextViewBold tvDest;
        public final TextViewBold tvSource;
        public final TextViewBold tvStartTime;
        public final TextViewRegular tvTrainName;
        private long mDirtyFlags = -1L;
        public TrainCardBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            // Five slots: the root plus four text views.
            Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
            this.rootLayout = (CardView) bindings[0];
            this.rootLayout.setTag(null);
            this.tvDest = (TextViewBold) bindings[4];
            this.tvSource = (TextViewBold) bindings[3];
            // tvStartTime reads slot 2, which sViewsWithIds assigns to R.id.tv_start_time.
            this.tvStartTime = (TextViewBold) bindings[2];
            this.tvTrainName = (TextViewRegular) bindings[1];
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
            // Changing a slot number here also requires changing the bindings[] index the
            // constructor reads for that field.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.tv_train_name, 1);
            sViewsWithIds.put(R.id.tv_start_time, 2);
            sViewsWithIds.put(R.id.tv_source, 3);
            sViewsWithIds.put(R.id.tv_dest, 4);
        }

}
